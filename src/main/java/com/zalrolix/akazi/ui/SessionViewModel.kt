/*
 * Tracks the signed-in user for the UI. On creation it seeds local data, restores the user whose
 * id is stored in AppPrefs, and then turns loading off. login and register ask the repository to
 * authenticate; on success they save the user id before publishing the user, and on failure they
 * put the message into authError. logout clears the stored id and the current user.
 */
package com.zalrolix.akazi.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrolix.akazi.data.local.UserEntity
import com.zalrolix.akazi.data.prefs.AppPrefs
import com.zalrolix.akazi.data.repo.AkaziRepository
import com.zalrolix.akazi.data.repo.AuthResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class SessionViewModel @Inject constructor(
    private val repo: AkaziRepository,
    private val prefs: AppPrefs,
) : ViewModel() {

    /**
     * Stays null until the init coroutine finishes, so null only means logged out once loading is
     * false.
     */
    val currentUser = MutableStateFlow<UserEntity?>(null)
    val loading = MutableStateFlow(true)
    val authError = MutableStateFlow<String?>(null)
    /**
     * Collected eagerly, so it holds the latest preference even with no subscribers; it reads
     * false until prefs first emits.
     */
    val dataSaver: StateFlow<Boolean> = prefs.dataSaver
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    init {
        // Seed the local data, then restore the stored session user, if any.
        viewModelScope.launch {
            repo.seedIfEmpty()
            val id = prefs.userIdOnce()
            // With no stored id, no lookup is done and the user stays null.
            currentUser.value = id?.let { repo.user(it) }
            loading.value = false
        }
    }

    fun login(email: String, password: String) {
        // Clears any earlier error at once, so a stale message is not shown while the new attempt
        // runs.
        authError.value = null
        viewModelScope.launch {
            when (val r = repo.login(email, password)) {
                is AuthResult.Success -> { prefs.setUser(r.user.id); currentUser.value = r.user }
                is AuthResult.Error -> authError.value = r.message
            }
        }
    }

    fun register(name: String, email: String, phone: String, password: String, role: String, language: String) {
        authError.value = null
        viewModelScope.launch {
            when (val r = repo.register(name, email, phone, password, role, language)) {
                is AuthResult.Success -> { prefs.setUser(r.user.id); currentUser.value = r.user }
                is AuthResult.Error -> authError.value = r.message
            }
        }
    }

    fun logout() {
        viewModelScope.launch {
            prefs.setUser(null)
            currentUser.value = null
        }
    }

    fun setDataSaver(enabled: Boolean) {
        viewModelScope.launch { prefs.setDataSaver(enabled) }
    }
}
