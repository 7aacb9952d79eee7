package com.zalrolix.akazi.domain

import kotlinx.serialization.Serializable

/** One education entry of a CV; every field defaults to empty. */
@Serializable
data class CvEducation(
    val institution: String = "",
    val qualification: String = "",
    val year: String = "",
)
