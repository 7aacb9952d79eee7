/*
 * Exposes one seeker's job applications, each paired with its job, as a StateFlow for the UI.
 * Nothing flows until setUser supplies an id; rows then switches to the repository's application
 * stream for that seeker and rebuilds the list on every emission.
 */
package com.zalrolix.akazi.ui.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrolix.akazi.data.repo.AkaziRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class ApplicationsViewModel @Inject constructor(private val repo: AkaziRepository) : ViewModel() {
    private val userId = MutableStateFlow<String?>(null)
    /**
     * WhileSubscribed(5000) keeps the upstream running for five seconds after the last collector
     * leaves, and screens see an empty list until the first emission arrives.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val rows: StateFlow<List<ApplicationRow>> = userId.filterNotNull()
        .flatMapLatest { repo.observeSeekerApplications(it).map { apps -> apps.map { ApplicationRow(it, repo.job(it.jobId)) } } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    /**
     * A repeated id leaves the current stream alone, while a new id makes flatMapLatest cancel the
     * old seeker's stream.
     */
    fun setUser(id: String) { if (userId.value != id) userId.value = id }
}
