/*
 * Room row holding one seeker profile per user, keyed by userId, with skills, preferences and a CV
 * JSON string defaulting to empty.
 */
package com.zalrolix.akazi.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "seekers")
data class SeekerEntity(
    @PrimaryKey val userId: String,
    val headline: String,
    val skills: List<String>,
    val experienceYears: Int,
    val educationLevel: String,
    val availability: String,
    val preferredCategories: List<String>,
    val preferredLocations: List<String>,
    val cvJson: String = "",
)
