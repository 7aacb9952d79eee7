/*
 * Loads one job's detail-screen data from the repository and exposes it as a state flow, along
 * with a flow for one-shot toast keys. load gathers the job, employer, match breakdown, CV
 * presence, applied and saved flags and a salary benchmark into one JobDetailState. toggleSave and
 * apply then change that state by copying it. apply reads the hasCv flag that load sets, so load
 * must finish first.
 */
package com.zalrolix.akazi.ui.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrolix.akazi.data.local.JobEntity
import com.zalrolix.akazi.data.repo.AkaziRepository
import com.zalrolix.akazi.domain.MatchScore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class JobDetailViewModel @Inject constructor(
    private val repo: AkaziRepository,
) : ViewModel() {

    val state = MutableStateFlow(JobDetailState())

    val toast = MutableStateFlow<String?>(null)

    fun load(jobId: String, userId: String) {
        viewModelScope.launch {
            // If the job is not found, the coroutine stops here, so no view is recorded and the
            // state is left unchanged.
            val job = repo.job(jobId) ?: return@launch
            repo.recordView(jobId)
            val employer = repo.employer(job.employerId)
            val seeker = repo.seeker(userId)
            // Stays null when no seeker exists for userId.
            val breakdown = seeker?.let { MatchScore.breakdown(it, job) }
            // Quick apply is only offered when the seeker has an actual saved CV.
            val hasCv = !seeker?.cvJson.isNullOrBlank()
            val applied = repo.hasApplied(jobId, userId)
            val insight = computeInsight(job)
            val saved = repo.isSavedOnce(userId, jobId)
            state.value = JobDetailState(
                job = job, employer = employer, breakdown = breakdown,
                saved = saved, applied = applied, hasCv = hasCv, insight = insight,
            )
        }
    }

    /** Simple salary benchmark: aggregate sibling postings by category + location. */
    private suspend fun computeInsight(job: JobEntity): SalaryInsight {
        // Same category first; narrowed to the same location when any match.
        val all = repo.allJobsOnce()
        val siblings = all.filter { it.category == job.category }
        val locationMatch = siblings.filter { it.location == job.location }
        val subject = if (locationMatch.isNotEmpty()) locationMatch else siblings
        // If subject is empty, average() gives NaN, which toInt() turns into 0, so the insight
        // reports 0 for every value and a sampleSize of 0.
        val avg = subject.map { it.salaryMin }.average().toInt()
        val avgHi = subject.map { it.salaryMax }.average().toInt()
        // typical is the midpoint of the two averages, e.g. min 100 and max 200 give 150.
        return SalaryInsight(
            min = avg,
            typical = (avg + avgHi) / 2,
            max = avgHi,
            sampleSize = subject.size,
        )
    }

    fun toggleSave(userId: String, jobId: String) {
        viewModelScope.launch {
            repo.toggleSaved(userId, jobId)
            // Flips the cached flag instead of reading it back from the repository, so it assumes
            // the current state matches what is stored.
            state.value = state.value.copy(saved = !state.value.saved)
        }
    }

    fun apply(userId: String, jobId: String) {
        viewModelScope.launch {
            if (!state.value.hasCv) {
                // No saved CV: surface a toast instead of applying.
                toast.value = "need_cv"
                return@launch
            }
            val ok = repo.applyToJob(userId, jobId, "Applied via one-tap using saved CV.")
            // A failed apply changes neither the state nor the toast.
            if (ok) {
                state.value = state.value.copy(applied = true)
                toast.value = "apply_success"
            }
        }
    }

    /**
     * StateFlow does not re-emit an equal value, so the toast must be reset to null before the
     * same key can be shown again.
     */
    fun clearToast() { toast.value = null }
}
