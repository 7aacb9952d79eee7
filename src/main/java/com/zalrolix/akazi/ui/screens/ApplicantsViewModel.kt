/*
 * Turns a chosen job id into a live list of applicant rows, pairing each application from the
 * repository with its seeker's name and headline. rows stays empty until setJob supplies an id,
 * and advance sends status changes to the repository.
 */
package com.zalrolix.akazi.ui.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrolix.akazi.data.repo.AkaziRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class ApplicantsViewModel @Inject constructor(private val repo: AkaziRepository) : ViewModel() {

    /**
     * Null until setJob runs, and filterNotNull below holds rows at its empty initial value until
     * then.
     */
    private val jobId = MutableStateFlow<String?>(null)

    /**
     * Starts as an empty list, and upstream collection stops five seconds after the last
     * subscriber leaves.
     */
    val rows: StateFlow<List<ApplicantRow>> = jobId
        .filterNotNull()
        .flatMapLatest { id ->
            repo.observeJobApplications(id).map { apps ->
                apps.map { app ->
                    val user = repo.seekerUser(app.seekerUserId)
                    val seeker = repo.seeker(app.seekerUserId)
                    ApplicantRow(
                        application = app,
                        name = user?.name ?: "Applicant",
                        headline = seeker?.headline.orEmpty(),
                    )
                }
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    fun setJob(id: String) {
        if (jobId.value != id) jobId.value = id
    }

    fun advance(appId: String, status: String) {
        viewModelScope.launch { repo.advanceApplication(appId, status) }
    }
}
