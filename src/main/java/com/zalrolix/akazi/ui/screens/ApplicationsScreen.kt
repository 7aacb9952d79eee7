/*
 * Shows a user's job applications as a scrollable list of cards. The view model is given the user
 * id, and its rows flow drives the list; when it is empty, a placeholder is shown instead. Each
 * card maps the application's status string onto a four-step pipeline, while rejected applications
 * get a single error-coloured label instead.
 */
package com.zalrolix.akazi.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.zalrolix.akazi.R
import com.zalrolix.akazi.ui.common.EmptyState
import com.zalrolix.akazi.ui.common.MatchBadge
import com.zalrolix.akazi.ui.common.StatusPipeline
import com.zalrolix.akazi.util.Format

/**
 * The list order sets the step positions that currentIndex in ApplicationCard points at, so
 * reordering these entries would highlight the wrong step.
 */
private val PIPELINE = listOf(
    "SUBMITTED" to R.string.status_SUBMITTED,
    "REVIEWED" to R.string.status_REVIEWED,
    "SHORTLISTED" to R.string.status_SHORTLISTED,
    "HIRED" to R.string.status_HIRED
)

@Composable
fun ApplicationsScreen(userId: String, onJob: (String) -> Unit, vm: ApplicationsViewModel = hiltViewModel()) {
    // Keyed on userId, so the view model is told again only when the id changes, not on every
    // recomposition.
    LaunchedEffect(userId) { vm.setUser(userId) }
    val rows by vm.rows.collectAsStateWithLifecycle()

    Column(Modifier.fillMaxSize()) {
        Text(stringResource(R.string.my_applications), style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(16.dp))
        if (rows.isEmpty()) {
            EmptyState(stringResource(R.string.no_applications))
        } else {
            LazyColumn {
                // Keying items by application id lets the list keep each card's state when rows
                // are added, removed or reordered.
                items(rows, key = { it.application.id }) { row ->
                    ApplicationCard(row, onJob)
                }
                // Adds 80dp of empty space after the last card.
                item { Spacer(Modifier.padding(bottom = 80.dp)) }
            }
        }
    }
}

@Composable
private fun ApplicationCard(row: ApplicationRow, onJob: (String) -> Unit) {
    val app = row.application
    val rejected = app.status == "REJECTED"
    // For example, "SHORTLISTED" gives 2, the third label in PIPELINE. Any status not listed falls
    // back to the first step.
    val currentIndex = when (app.status) {
        "SUBMITTED" -> 0
        "REVIEWED" -> 1
        "SHORTLISTED" -> 2
        "HIRED" -> 3
        "REJECTED" -> 1
        else -> 0
    }
    // A tap does nothing when the row has no job attached, since onJob needs the job's id.
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp).clickable { row.job?.let { job -> onJob(job.id) } }) {
        Column(Modifier.padding(14.dp)) {
            Row(horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth()) {
                // Falls back to a fixed title when the row has no job.
                Text(row.job?.title ?: "Job", style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
                MatchBadge(app.matchScore)
            }
            Text(stringResource(R.string.applied_on, Format.date(app.appliedAt)), style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            Spacer(Modifier.height(12.dp))
            if (rejected) {
                Text(stringResource(R.string.status_REJECTED), style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.error)
            } else {
                StatusPipeline(PIPELINE.map { stringResource(it.second) }, currentIndex, false)
            }
        }
    }
}
