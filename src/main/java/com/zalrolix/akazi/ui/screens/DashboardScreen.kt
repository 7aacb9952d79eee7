/*
 * The employer's home screen, built as one lazy list. A LaunchedEffect keyed on the user's id
 * calls vm.load with that id. The employer and analytics are then read as Compose state, and the
 * jobs as a lifecycle-aware flow. The verification card appears only once an employer is present,
 * and lets an unverified employer submit a registration number. Each listing opens its applicants
 * route, and the header button opens the job form.
 */
package com.zalrolix.akazi.ui.screens

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.zalrolix.akazi.R
import com.zalrolix.akazi.data.local.UserEntity
import com.zalrolix.akazi.data.local.Verification
import com.zalrolix.akazi.ui.Routes

/**
 * The employer's home: company and verification state, analytics over its jobs, and its listings,
 * each leading to that job's applicants.
 */
@Composable
fun DashboardScreen(nav: NavHostController, user: UserEntity?, vm: EmployerDashboardViewModel = hiltViewModel()) {
    val context = LocalContext.current
    // Keyed on the id, so load runs once per user and again if the user changes. A null user loads
    // nothing and leaves any earlier data in place.
    LaunchedEffect(user?.id) { user?.let { vm.load(it.id) } }
    val employer by vm.employer
    val analytics by vm.analytics
    val jobs by vm.jobs.collectAsStateWithLifecycle()
    // Resolved here because stringResource is composable and cannot be called inside the click
    // handler.
    val submitted = stringResource(R.string.verification_submitted)

    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item {
            Text(stringResource(R.string.employer_dashboard), style = MaterialTheme.typography.titleLarge)
            employer?.let { Text(it.companyName, style = MaterialTheme.typography.titleMedium) }
        }
        // Without an employer, the whole verification item is skipped.
        employer?.let { e ->
            item {
                Card(Modifier.fillMaxWidth()) {
                    Column(Modifier.padding(14.dp)) {
                        Text(stringResource(R.string.verification), fontWeight = FontWeight.Bold)
                        // Any status other than verified or pending, unknown values included,
                        // reads as unverified.
                        Text(stringResource(when (e.verificationStatus) {
                            Verification.VERIFIED -> R.string.verified
                            Verification.PENDING -> R.string.pending_verification
                            else -> R.string.unverified
                        }))
                        // The form shows only for exactly UNVERIFIED, so an unrecognised status
                        // shows the unverified label but no form.
                        if (e.verificationStatus == Verification.UNVERIFIED) {
                            // The field starts from the stored registration number, and remember
                            // keeps edits across recompositions only while this item stays
                            // composed.
                            var number by remember { mutableStateOf(e.registrationNumber) }
                            OutlinedTextField(number, { number = it }, label = { Text(stringResource(R.string.registration_number)) }, modifier = Modifier.fillMaxWidth())
                            // The number is trimmed before it is submitted, and the toast appears
                            // at once without waiting for any result.
                            Button(onClick = {
                                vm.submitVerification(number.trim())
                                Toast.makeText(context, submitted, Toast.LENGTH_SHORT).show()
                            }, enabled = number.isNotBlank()) { Text(stringResource(R.string.submit_verification)) }
                        }
                    }
                }
            }
        }
        item {
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(14.dp)) {
                    Text(stringResource(R.string.analytics), fontWeight = FontWeight.Bold)
                    Stat(stringResource(R.string.funnel_viewed), analytics.totalViews.toString())
                    Stat(stringResource(R.string.funnel_applied), analytics.totalApplied.toString())
                    Stat(stringResource(R.string.funnel_shortlisted), analytics.shortlisted.toString())
                    Stat(stringResource(R.string.funnel_hired), analytics.hired.toString())
                    // days_unit is a format string that takes the time-to-fill value.
                    Stat(stringResource(R.string.time_to_fill), stringResource(R.string.days_unit, analytics.timeToFillDays))
                }
            }
        }
        item {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.my_listings), style = MaterialTheme.typography.titleMedium)
                Button(onClick = { nav.navigate(Routes.POST_JOB) }) { Text(stringResource(R.string.post_job)) }
            }
        }
        // Rows are keyed by job id so they keep their state when the list reorders.
        items(jobs, key = { it.id }) { job ->
            Card(Modifier.fillMaxWidth().clickable { nav.navigate(Routes.applicants(job.id)) }) {
                Column(Modifier.padding(14.dp)) {
                    Text(job.title, style = MaterialTheme.typography.titleMedium)
                    // apps_count formats the application count; views show as the raw number
                    // followed by the views word.
                    Text(
                        "${stringResource(R.string.apps_count, job.applicationsCount)} · ${job.viewsCount} ${stringResource(R.string.views)}",
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
        }
    }
}

/**
 * A label on the left and its bold value on the right of a full-width row.
 */
@Composable
private fun Stat(label: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 2.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label)
        Text(value, fontWeight = FontWeight.Bold)
    }
}
