/*
 * Keeps one seeker profile as Compose state: load fills it from the repository, and save writes an
 * edited profile, then shows it and calls done.
 */
package com.zalrolix.akazi.ui.screens

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrolix.akazi.data.local.SeekerEntity
import com.zalrolix.akazi.data.repo.AkaziRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(private val repo: AkaziRepository) : ViewModel() {

    val seeker = mutableStateOf<SeekerEntity?>(null)

    fun load(userId: String) {
        viewModelScope.launch { seeker.value = repo.seeker(userId) }
    }

    fun save(updated: SeekerEntity, done: () -> Unit) {
        viewModelScope.launch {
            repo.saveSeeker(updated)
            // Runs only after saveSeeker returns, so a failed save leaves the shown profile
            // unchanged and skips done.
            seeker.value = updated
            done()
        }
    }
}
