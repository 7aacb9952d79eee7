/*
 * State for a job detail screen; every field defaults to null or false, so a no-argument instance
 * holds no job, employer, breakdown or insight.
 */
package com.zalrolix.akazi.ui.screens

import com.zalrolix.akazi.data.local.EmployerEntity
import com.zalrolix.akazi.data.local.JobEntity
import com.zalrolix.akazi.domain.MatchScore

data class JobDetailState(
    val job: JobEntity? = null,
    val employer: EmployerEntity? = null,
    val breakdown: MatchScore.Breakdown? = null,
    val saved: Boolean = false,
    val applied: Boolean = false,
    val hasCv: Boolean = false,
    val insight: SalaryInsight? = null
)
