/*
 * Holds one job posting as exchanged with the remote side, converted through
 * kotlinx.serialization.
 */
package com.zalrolix.akazi.data.remote

import kotlinx.serialization.Serializable

/**
 * Only id, employerId and title must be present when decoding; a payload with just those yields an
 * OPEN job in RWF with zero salary, deadline and counts, and empty lists.
 */
@Serializable
data class JobDto(
    val id: String,
    val employerId: String,
    val title: String,
    val description: String = "",
    val category: String = "",
    val sector: String = "",
    val location: String = "",
    val employmentType: String = "",
    val salaryMin: Int = 0,
    val salaryMax: Int = 0,
    val salaryCurrency: String = "RWF",
    val deadline: Long = 0,
    val requirements: List<String> = emptyList(),
    val responsibilities: List<String> = emptyList(),
    val experienceLevel: String = "",
    val remoteOption: String = "",
    val status: String = "OPEN",
    val viewsCount: Int = 0,
    val applicationsCount: Int = 0,
    val skillsRequired: List<String> = emptyList(),
    val minExperienceYears: Int = 0
)
