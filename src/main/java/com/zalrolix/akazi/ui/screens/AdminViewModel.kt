/*
 * Exposes a live list of employers whose verification is pending, and an approve action that marks
 * one employer verified through the repository. The list is derived from the repository's employer
 * stream, so an approved employer leaves it only when that stream re-emits after the write.
 */
package com.zalrolix.akazi.ui.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrolix.akazi.data.local.EmployerEntity
import com.zalrolix.akazi.data.local.Verification
import com.zalrolix.akazi.data.repo.AkaziRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Simple admin flow: an admin sees pending employer verifications and approves them,
 * flipping [EmployerEntity.verificationStatus] to VERIFIED.
 */
@HiltViewModel
class AdminViewModel @Inject constructor(private val repo: AkaziRepository) : ViewModel() {
    /**
     * Filters on every emission and starts as an empty list. Sharing stops five seconds after the
     * last collector leaves, so short gaps such as rotation keep the upstream alive.
     */
    val pending: StateFlow<List<EmployerEntity>> = repo.observeEmployers()
        .map { it.filter { e -> e.verificationStatus == Verification.PENDING } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    fun approve(id: String) {
        // Fire-and-forget: nothing reports success or failure, and the write may be cancelled if
        // the view model is cleared first.
        viewModelScope.launch { repo.setVerification(id, Verification.VERIFIED) }
    }
}
