/*
 * Turns a user id into a live list of that user's notifications for the UI: setUser feeds the id
 * into a state flow, flatMapLatest swaps to the repository stream for the newest id, and markRead
 * forwards read marks to the repository.
 */
package com.zalrolix.akazi.ui.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrolix.akazi.data.local.NotificationEntity
import com.zalrolix.akazi.data.repo.AkaziRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationsViewModel @Inject constructor(private val repo: AkaziRepository) : ViewModel() {
    private val userId = MutableStateFlow<String?>(null)
    @OptIn(ExperimentalCoroutinesApi::class)
    val items: StateFlow<List<NotificationEntity>> =
        userId.filterNotNull().flatMapLatest { repo.observeNotifications(it) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    /**
     * Setting the same id again leaves the current stream running.
     */
    fun setUser(id: String) { if (userId.value != id) userId.value = id }
    fun markRead(id: String) { viewModelScope.launch { repo.markNotificationRead(id) } }
}
