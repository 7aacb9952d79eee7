/*
 * Turns a user id, once setUser supplies it, into a live list of job cards by combining four
 * repository streams and rebuilding the list on every emission. toggleSave only writes, and a
 * card's saved flag changes only when observeSavedIds emits.
 */
package com.zalrolix.akazi.ui.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrolix.akazi.data.prefs.AppPrefs
import com.zalrolix.akazi.data.repo.AkaziRepository
import com.zalrolix.akazi.domain.MatchScore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

// Job feed: every open job paired with employer + match score + saved flag.
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class FeedViewModel @Inject constructor(
    private val repo: AkaziRepository,
    prefs: AppPrefs
) : ViewModel() {

    /**
     * Eagerly shared with false as the start value, so the preference is collected as soon as the
     * model exists, even with no collector.
     */
    val dataSaver: StateFlow<Boolean> = prefs.dataSaver
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * While null, cards stays empty and toggleSave returns early.
     */
    private val userId = MutableStateFlow<String?>(null)

    /**
     * flatMapLatest cancels the previous user's combine when the id changes. Sharing stops five
     * seconds after the last subscriber leaves.
     */
    val cards: StateFlow<List<JobCardUi>> = userId.filterNotNull().flatMapLatest { uid ->
        combine(
            repo.observeOpenJobs(),
            repo.observeEmployers(),
            repo.observeSeeker(uid),
            repo.observeSavedIds(uid)
        ) { jobs, employers, seeker, saved ->
            val empMap = employers.associateBy { it.id }
            // The employer is null when no employer has the job's employerId, and the score is 0
            // while the seeker is null.
            jobs.map { j ->
                JobCardUi(
                    job = j,
                    employer = empMap[j.employerId],
                    matchScore = seeker?.let { MatchScore.compute(it, j) } ?: 0,
                    saved = j.id in saved
                )
            }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    fun setUser(id: String) { if (userId.value != id) userId.value = id }

    fun toggleSave(jobId: String) {
        val uid = userId.value ?: return
        // The write runs in viewModelScope, so it is cancelled if the model is cleared.
        viewModelScope.launch { repo.toggleSaved(uid, jobId) }
    }
}
