/*
 * Room row for one account; the unique email index rejects duplicate emails, and a REPLACE insert
 * deletes the clashing row instead.
 */
package com.zalrolix.akazi.data.local

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "users", indices = [Index("email", unique = true)])
data class UserEntity(
    @PrimaryKey val id: String,
    val name: String,
    val email: String,
    val phone: String,
    val passwordHash: String,
    val role: String,
    val languagePref: String = "en",
    val createdAt: Long = System.currentTimeMillis(),
)
