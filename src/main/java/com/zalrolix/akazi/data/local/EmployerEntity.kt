/*
 * Room row for an employer profile, keyed by a string id; registration number, rating and review
 * count default to empty or zero when omitted.
 */
package com.zalrolix.akazi.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "employers")
data class EmployerEntity(
    @PrimaryKey val id: String,
    val userId: String,
    val companyName: String,
    val logoSeed: String,
    val description: String,
    val website: String,
    val sector: String,
    val location: String,
    val verificationStatus: String,
    val employeeCountRange: String,
    val registrationNumber: String = "",
    val rating: Double = 0.0,
    val reviewCount: Int = 0,
)
