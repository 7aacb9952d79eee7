/*
 * Room row for a job posting in the jobs table, read and written through JobDao; its status
 * default of OPEN is the exact value observeOpen filters on.
 */
package com.zalrolix.akazi.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * createdAt takes the clock time when the object is built, and it orders both JobDao listings.
 */
@Entity(tableName = "jobs")
data class JobEntity(
    @PrimaryKey val id: String,
    val employerId: String,
    val title: String,
    val description: String,
    val category: String,
    val sector: String,
    val location: String,
    val employmentType: String,
    val salaryMin: Int,
    val salaryMax: Int,
    val salaryCurrency: String = "RWF",
    val deadline: Long,
    val requirements: List<String>,
    val responsibilities: List<String>,
    val experienceLevel: String,
    val remoteOption: String,
    val status: String = "OPEN",
    val createdAt: Long = System.currentTimeMillis(),
    val viewsCount: Int = 0,
    val applicationsCount: Int = 0,
    val skillsRequired: List<String> = emptyList(),
    val minExperienceYears: Int = 0,
)
