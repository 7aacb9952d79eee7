/*
 * One feed row built by FeedViewModel; employer is null when no employer matched.
 */
package com.zalrolix.akazi.ui.screens

import com.zalrolix.akazi.data.local.EmployerEntity
import com.zalrolix.akazi.data.local.JobEntity

data class JobCardUi(
    val job: JobEntity,
    val employer: EmployerEntity?,
    val matchScore: Int,
    val saved: Boolean
)
