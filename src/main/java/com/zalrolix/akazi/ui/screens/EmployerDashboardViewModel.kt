/*
 * Loads the employer record for a user, then keeps that employer's jobs and hiring statistics
 * current as the repository emits job updates. Call load first, because submitVerification does
 * nothing until employer is set. On each emission of jobs, all applications are read again and
 * filtered to those jobs to rebuild analytics.
 */
package com.zalrolix.akazi.ui.screens

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrolix.akazi.data.local.EmployerEntity
import com.zalrolix.akazi.data.local.JobEntity
import com.zalrolix.akazi.data.local.Verification
import com.zalrolix.akazi.data.repo.AkaziRepository
import com.zalrolix.akazi.util.Format
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class EmployerDashboardViewModel @Inject constructor(
    private val repo: AkaziRepository
) : ViewModel() {
    val employer = mutableStateOf<EmployerEntity?>(null)
    val jobs = MutableStateFlow<List<JobEntity>>(emptyList())
    val analytics = mutableStateOf(Analytics())

    fun load(userId: String) {
        viewModelScope.launch {
            // If no employer exists for the user, no state is set and no jobs are observed.
            val e = repo.employerByUser(userId) ?: return@launch
            employer.value = e
            // collect suspends while the flow keeps emitting, so this coroutine runs until
            // viewModelScope is cancelled.
            repo.observeEmployerJobs(e.id).collect { list ->
                jobs.value = list
                computeAnalytics(e.id, list)
            }
        }
    }

    private suspend fun computeAnalytics(empId: String, jobs: List<JobEntity>) {
        val ids = jobs.map { it.id }.toSet()
        val apps = repo.allApplicationsOnce().filter { it.jobId in ids }
        val hires = apps.count { it.status == "HIRED" }
        // Hired applications also count as shortlisted, so shortlisted is never below hires.
        val shortlisted = apps.count { it.status == "SHORTLISTED" || it.status == "HIRED" }
        // Days from posting to the first hired application, for each job that has one
        val deltas = jobs.mapNotNull { j ->
            val firstHire = apps.firstOrNull { it.jobId == j.id && it.status == "HIRED" }
            firstHire?.let { Format.daysBetween(j.createdAt, it.appliedAt) }
        }
        // For deltas of 3 and 6 days the average of 4.5 is truncated to 4, and with no hires the
        // value is 0.
        val average = if (deltas.isEmpty()) 0 else deltas.average().toInt()
        analytics.value = Analytics(
            jobs.sumOf { it.viewsCount },
            jobs.sumOf { it.applicationsCount },
            shortlisted,
            hires,
            average
        )
    }

    fun submitVerification(regNumber: String) {
        viewModelScope.launch {
            val e = employer.value ?: return@launch
            // The status is written first, and then the full employer, including the new
            // registration number, is saved.
            repo.setVerification(e.id, Verification.PENDING)
            employer.value = e.copy(verificationStatus = Verification.PENDING, registrationNumber = regNumber)
            repo.saveEmployer(employer.value!!)
        }
    }
}
