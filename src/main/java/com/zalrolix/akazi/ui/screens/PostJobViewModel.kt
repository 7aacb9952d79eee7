package com.zalrolix.akazi.ui.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrolix.akazi.data.local.JobEntity
import com.zalrolix.akazi.data.repo.AkaziRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PostJobViewModel @Inject constructor(private val repo: AkaziRepository) : ViewModel() {
    fun publish(userId: String, job: JobEntity, done: () -> Unit) {
        viewModelScope.launch {
            // Without an employer record for this user nothing is posted and done is never called,
            // so the caller gets no completion signal.
            val employer = repo.employerByUser(userId) ?: return@launch
            // The employer's sector becomes the job's sector; the job's own
            // sector is only kept when the employer has no sector set.
            val sector = employer.sector.ifBlank { job.sector }
            // The job is always stored under the employer's id, replacing whatever employerId the
            // caller passed.
            repo.postJob(job.copy(employerId = employer.id, sector = sector))
            done()
        }
    }
}
