package com.zalrolix.akazi.domain

import kotlinx.serialization.Serializable

/** Structured CV; every field defaults to empty. */
@Serializable
data class CvDocument(
    val fullName: String = "",
    val headline: String = "",
    val email: String = "",
    val phone: String = "",
    val summary: String = "",
    val education: List<CvEducation> = emptyList(),
    val experience: List<CvExperience> = emptyList(),
    val skills: List<String> = emptyList(),
)
