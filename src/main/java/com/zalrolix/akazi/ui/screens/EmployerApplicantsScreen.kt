/*
 * Lists the applications for one job as cards and lets an employer move each one to a new status.
 * The screen passes the job id to the view model through setJob, then renders whatever list the
 * model's rows flow holds, showing an empty-state message when the list is empty. Each card's
 * buttons call advance with the application id and a target status string. statusLabel turns a
 * stored status string into localized text.
 */
package com.zalrolix.akazi.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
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

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EmployerApplicantsScreen(
    jobId: String,
    onBack: () -> Unit,
    model: ApplicantsViewModel = hiltViewModel()
) {
    // Keyed on jobId, so setJob runs on first composition and again only when jobId changes, not
    // on every recomposition; a new jobId cancels the previous effect first.
    LaunchedEffect(jobId) { model.setJob(jobId) }
    // Collection pauses while the lifecycle is below STARTED, so rows stop updating in the
    // background and resume on return.
    val rows by model.rows.collectAsStateWithLifecycle()

    // Both branches apply the Scaffold padding so content never sits under the top bar.
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(stringResource(R.string.applicants)) },
            navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } },
        )
    }) { pad ->
        if (rows.isEmpty()) Column(Modifier.fillMaxSize().padding(pad)) {
            EmptyState(stringResource(R.string.no_applications))
        } else LazyColumn(Modifier.fillMaxSize().padding(pad)) {
            // Keying by application id keeps each card's state tied to its application when rows
            // change order, and LazyColumn throws if two rows share an id.
            items(rows, key = { it.application.id }) { row ->
                Card(Modifier.fillMaxWidth().padding(12.dp)) {
                    Column(Modifier.padding(16.dp)) {
                        // The view model already puts "Applicant" where no name is known, so a card
                        // never shows a blank title.
                        Text(row.name, style = MaterialTheme.typography.titleMedium)
                        Text(row.headline)
                        // The status is stored as a string, so statusLabel matches on strings; a
                        // status added without a case here shows its raw name.
                        Text("${stringResource(R.string.application_status)}: ${statusLabel(row.application.status)}")
                        // A blank or whitespace-only cover letter is skipped entirely rather than
                        // leaving an empty text line.
                        row.application.coverLetter.takeIf { it.isNotBlank() }?.let { Text(it, Modifier.padding(vertical = 4.dp)) }
                        Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                            // Each button sends its target status as a string, so these must match
                            // the names that statusLabel and the model expect.
                            OutlinedButton(onClick = { model.advance(row.application.id, "REVIEWED") }) { Text(stringResource(R.string.status_REVIEWED)) }
                            OutlinedButton(onClick = { model.advance(row.application.id, "SHORTLISTED") }) { Text(stringResource(R.string.status_SHORTLISTED)) }
                            // Hiring uses a filled button so it stands out from the two outlined
                            // steps.
                            Button(onClick = { model.advance(row.application.id, "HIRED") }) { Text(stringResource(R.string.status_HIRED)) }
                        }
                    }
                }
            }
        }
    }
}

/**
 * This must be composable because stringResource reads the current configuration. Matching is
 * case-sensitive, so "hired" falls through to the raw-name branch.
 */
@Composable
private fun statusLabel(s: String): String = when (s) {
    "SUBMITTED" -> stringResource(R.string.status_SUBMITTED)
    "REVIEWED" -> stringResource(R.string.status_REVIEWED)
    "SHORTLISTED" -> stringResource(R.string.status_SHORTLISTED)
    "HIRED" -> stringResource(R.string.status_HIRED)
    "REJECTED" -> stringResource(R.string.status_REJECTED)
    else -> s
}
