package com.zalrolix.akazi.domain

import kotlinx.serialization.Serializable

/** One work-experience entry of a CV; every field defaults to empty. */
@Serializable
data class CvExperience(
    val company: String = "",
    val role: String = "",
    val period: String = "",
    val details: String = "",
)
