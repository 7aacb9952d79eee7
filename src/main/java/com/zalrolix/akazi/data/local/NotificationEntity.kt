/*
 * Room row for one notification message, indexed on userId for per-user lookups.
 */
package com.zalrolix.akazi.data.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "notifications", indices = [Index("userId")])
data class NotificationEntity(
    @PrimaryKey val id: String,
    val userId: String,
    val message: String,
    val type: String,
    @ColumnInfo(name = "isRead") val read: Boolean = false,
    val createdAt: Long = System.currentTimeMillis(),
    val deepLink: String = "",
)
