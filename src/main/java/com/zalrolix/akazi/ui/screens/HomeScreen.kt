/*
 * Renders a lazily laid-out screen from a FeedViewModel: the user id is passed in once per id,
 * then the cards and data-saver flag are collected as lifecycle-aware state. An empty card list
 * shows only the CV prompt; otherwise the top three cards appear in the shortlist and again in the
 * full list.
 */
package com.zalrolix.akazi.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * Home: a welcome + CV-upload nudge, a small "recommended for you" shortlist (highest match),
 * and the full feed below. Recommended/feed are computed from the same scored list.
 */
@Composable
fun HomeScreen(userId: String, onJob: (String) -> Unit, vm: FeedViewModel = hiltViewModel()) {
    // Keyed on userId, so setUser runs on first composition and again only when the id changes.
    LaunchedEffect(userId) { vm.setUser(userId) }
    val cards by vm.cards.collectAsStateWithLifecycle()
    val dataSaver by vm.dataSaver.collectAsStateWithLifecycle()
    // Recomputed on every recomposition; the stable sort keeps feed order on ties, so scores 90,
    // 40, 70, 90 give both 90s in order, then 70.
    val recommended = cards.sortedByDescending { it.matchScore }.take(3)

    LazyColumn(Modifier.fillMaxSize()) {
        item { HeaderSpacer(Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) }
        if (dataSaver) item { DataSaverBanner(Modifier.padding(horizontal = 12.dp, vertical = 6.dp)) }
        if (cards.isEmpty()) {
            item {
                NudgeCard(
                    "Upload your CV to get personalised matches",
                    "We'll score every job in Kenya against your skills — free, ~20 seconds.",
                    Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                )
            }
        } else {
            item { SectionTitle("Recommended for you") }
            // Shortlisted jobs reappear below, so the "rec_" prefix keeps their keys apart from
            // the plain job ids.
            items(recommended, key = { "rec_${it.job.id}" }) { ui ->
                JobCard(ui, dataSaver, onClick = { onJob(ui.job.id) }, onSave = { vm.toggleSave(ui.job.id) })
            }
            item { SectionTitle("All open jobs") }
            // Job ids must be unique within cards, since each one is used as an item key.
            items(cards, key = { it.job.id }) { ui ->
                JobCard(ui, dataSaver, onClick = { onJob(ui.job.id) }, onSave = { vm.toggleSave(ui.job.id) })
            }
            item { Spacer(Modifier.height(8.dp)) }
        }
    }
}
