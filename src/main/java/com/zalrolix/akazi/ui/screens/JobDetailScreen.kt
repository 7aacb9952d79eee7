/*
 * Shows one job from JobDetailViewModel's state: employer line, match breakdown, salary insight
 * and text sections, each drawn only when its part of the state is non-null. The view model is
 * asked to load only once a signed-in user is known, so with a null user the body stays blank. The
 * screen collects the state and a one-shot toast key, and sends apply and save taps back to the
 * view model with the user's id and the job's id. Toast keys are mapped to strings here and
 * cleared once shown.
 */
package com.zalrolix.akazi.ui.screens

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.zalrolix.akazi.R
import com.zalrolix.akazi.data.local.Roles
import com.zalrolix.akazi.data.local.UserEntity
import com.zalrolix.akazi.data.local.Verification
import com.zalrolix.akazi.ui.common.MatchBadge

/**
 * One job: its employer, why it matches the seeker, salary insight, and for a seeker the save
 * toggle and one-tap apply. Opening it counts a view.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun JobDetailScreen(
    jobId: String,
    role: String,
    nav: NavHostController,
    user: UserEntity?,
    vm: JobDetailViewModel = hiltViewModel(),
) {
    // Read during composition because LocalContext can't be read inside the effect's coroutine;
    // the Toast below needs it.
    val context = LocalContext.current
    // Loading counts a view, so a recreated activity that keeps this view model doesn't load again.
    LaunchedEffect(jobId, user?.id) { if (vm.state.value.job == null) user?.let { vm.load(jobId, it.id) } }
    val state by vm.state.collectAsStateWithLifecycle()
    // A plain key string that the view model sets after apply; the effect below turns it into a
    // message.
    val toast by vm.toast.collectAsStateWithLifecycle()
    // Re-runs whenever the key changes. Null or any unknown key returns early, so nothing is shown
    // and nothing is cleared.
    LaunchedEffect(toast) {
        val message = when (toast) {
            "need_cv" -> R.string.need_cv
            "apply_success" -> R.string.apply_success
            else -> return@LaunchedEffect
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        // Cleared only after the toast is shown, so a later apply can post the same key again as a
        // fresh change.
        vm.clearToast()
    }

    // The title stays empty until the employer has loaded.
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(state.employer?.companyName.orEmpty()) },
            navigationIcon = { IconButton(onClick = { nav.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } },
        )
    }) { pad ->
        val job = state.job
        // Nothing but the top bar renders until state.job is set; the column scrolls because
        // descriptions can be long.
        if (job != null) Column(
            Modifier.fillMaxSize().padding(pad).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Text(job.title, style = MaterialTheme.typography.headlineSmall)
            state.employer?.let { e ->
                val verified = if (e.verificationStatus == Verification.VERIFIED) " · " + stringResource(R.string.verified_employer) else ""
                Text(e.companyName + verified, color = MaterialTheme.colorScheme.primary)
            }
            Text("${job.location} · ${job.employmentType} · ${job.remoteOption} · ${job.experienceLevel}")
            // The label and currency go into the string first, and format then groups each bound
            // with the locale's separator. For example, currency RWF, 300000 and 450000 give
            // "Salary: RWF 300,000 – 450,000" in English.
            Text("${stringResource(R.string.salary)}: ${job.salaryCurrency} %,d – %,d".format(job.salaryMin, job.salaryMax), fontWeight = FontWeight.Bold)
            // Apply and save are offered only to a seeker with a loaded user, because both actions
            // need user.id.
            if (role == Roles.SEEKER && user != null) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Disabled once state.applied is true. Whether the tap applies or asks for a
                    // CV first is decided in the view model and reported through the toast key.
                    Button(onClick = { vm.apply(user.id, job.id) }, enabled = !state.applied, modifier = Modifier.weight(1f)) {
                        Text(stringResource(if (state.applied) R.string.applied_label else R.string.one_tap_apply))
                    }
                    // Always enabled; each tap toggles the save, and the label follows
                    // state.saved.
                    OutlinedButton(onClick = { vm.toggleSave(user.id, job.id) }, modifier = Modifier.weight(1f)) {
                        Text(stringResource(if (state.saved) R.string.saved_job else R.string.save_job))
                    }
                }
            }
            // The match card appears only when the view model produced a breakdown for this seeker
            // and job.
            state.breakdown?.let { b ->
                Card(Modifier.fillMaxWidth()) {
                    Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                            Text(stringResource(R.string.why_this_match), style = MaterialTheme.typography.titleMedium)
                            MatchBadge(b.total)
                        }
                        // Skill lists are joined with ", "; an empty list leaves the label
                        // followed by nothing.
                        Text("${stringResource(R.string.matched_skills)}: ${b.matchedSkills.joinToString(", ")}")
                        Text("${stringResource(R.string.missing_skills)}: ${b.missingSkills.joinToString(", ")}")
                    }
                }
            }
            // The insight card gets both the job and the insight.
            state.insight?.let { Card(Modifier.fillMaxWidth()) { SalaryInsightCard(job, it) } }
            Section(stringResource(R.string.description), listOf(job.description))
            // Requirements and responsibilities each get a bullet prefix per entry, one Text per
            // line.
            Section(stringResource(R.string.requirements), job.requirements.map { "• $it" })
            Section(stringResource(R.string.responsibilities), job.responsibilities.map { "• $it" })
            // The company description appears only after the employer has loaded.
            state.employer?.let { Section(stringResource(R.string.about_company), listOf(it.description)) }
            Spacer(Modifier.height(24.dp))
        }
    }
}

/**
 * Draws a title with an 8 dp top gap, then one Text per line; an empty list leaves just the title.
 * Spacing between lines comes from the caller's Column.
 */
@Composable
private fun Section(title: String, lines: List<String>) {
    Text(title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 8.dp))
    lines.forEach { Text(it) }
}
