/*
 * Collects a job posting through a scrolling Compose form and passes it to
 * PostJobViewModel.publish as a JobEntity. PostJobScreen keeps every field as its own remembered
 * string, seeded with defaults. LabeledTextField and ChipPick are stateless helpers: they show a
 * value and report edits back through a callback that writes that state. Parsing numbers,
 * splitting lists and computing the deadline happen only when the button is pressed. The trailing
 * lambda given to publish shows a toast and calls onBack.
 */
package com.zalrolix.akazi.ui.screens

import android.widget.Toast
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalrolix.akazi.R
import com.zalrolix.akazi.data.local.JobEntity
import java.util.UUID

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PostJobScreen(
    userId: String,
    onBack: () -> Unit,
    vm: PostJobViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // Resolved here because stringResource is composable and cannot be called inside the onClick
    // lambda, which only captures the already resolved text.
    val posted = stringResource(R.string.job_posted)

    // Each field is held with remember, so it survives recomposition but is reset to its default
    // if the composable leaves composition or the activity is recreated.
    var title by remember { mutableStateOf("") }
    // A chip default must exactly match one of the strings offered in its ChipPick below, or no
    // chip in that row shows as selected.
    var category by remember { mutableStateOf("Software") }
    var location by remember { mutableStateOf("Kigali") }
    var type by remember { mutableStateOf("Full-time") }
    var remote by remember { mutableStateOf("Onsite") }
    var level by remember { mutableStateOf("Mid") }
    var salaryMin by remember { mutableStateOf("500000") }
    var salaryMax by remember { mutableStateOf("900000") }
    var minExp by remember { mutableStateOf("2") }
    var deadlineDays by remember { mutableStateOf("14") }
    var description by remember { mutableStateOf("") }
    var skills by remember { mutableStateOf("") }
    var requirements by remember { mutableStateOf("") }
    var responsibilities by remember { mutableStateOf("") }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.post_job)) },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.Default.ArrowBack, null) } }
            )
        }
    ) { padding ->
        Column(
            Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
        ) {
            LabeledTextField(title, stringResource(R.string.job_title)) { title = it }

            ChipPick("", listOf(
                "Software", "Finance", "Health", "Agriculture", "Education",
                "Marketing", "Operations", "NGO / Development"
            ), category) { category = it }

            ChipPick("", listOf("Kigali", "Huye", "Musanze", "Rubavu"), location) { location = it }
            ChipPick("", listOf("Full-time", "Part-time", "Contract", "Internship"), type) { type = it }
            ChipPick("", listOf("Onsite", "Hybrid", "Remote"), remote) { remote = it }
            ChipPick("", listOf("Entry", "Mid", "Senior"), level) { level = it }

            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Every non-digit character is dropped, so typing "500,000" stores "500000"; the
                // field can still end up empty or too large for Int, and either case becomes 0 on
                // publish.
                LabeledTextField(salaryMin, stringResource(R.string.min_salary), Modifier.weight(1f)) { salaryMin = it.filter { c -> c.isDigit() } }
                LabeledTextField(salaryMax, "Max", Modifier.weight(1f)) { salaryMax = it.filter { c -> c.isDigit() } }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Same digit-only rule; an empty or out-of-Int-range value becomes
                // minExperienceYears 0 when publishing.
                LabeledTextField(minExp, stringResource(R.string.experience_years), Modifier.weight(1f)) { minExp = it.filter { c -> c.isDigit() } }
                // An empty deadline falls back to 14 days when publishing.
                LabeledTextField(deadlineDays, "Deadline (days)", Modifier.weight(1f)) { deadlineDays = it.filter { c -> c.isDigit() } }
            }

            LabeledTextField(description, stringResource(R.string.description)) { description = it }
            LabeledTextField(skills, stringResource(R.string.skills_hint)) { skills = it }
            LabeledTextField(requirements, stringResource(R.string.requirements) + " (comma-separated)") { requirements = it }
            LabeledTextField(responsibilities, stringResource(R.string.responsibilities) + " (comma-separated)") { responsibilities = it }

            Spacer(Modifier.height(16.dp))
            // Only a non-blank title is required to enable the button; every other field may be
            // empty. On click, the deadline is the current time plus days times 86,400,000 ms, so
            // 14 days adds 1,209,600,000 ms. Each comma list is split, trimmed and stripped of
            // blanks, so "a, ,b " becomes ["a","b"]. A fresh random UUID is used on every click.
            // Currency "RWF" and status "OPEN" are fixed.
            Button(
                onClick = {
                    vm.publish(userId, JobEntity(
                        UUID.randomUUID().toString(),
                        "",
                        title,
                        description,
                        category,
                        category,
                        location,
                        type,
                        salaryMin.toIntOrNull() ?: 0,
                        salaryMax.toIntOrNull() ?: 0,
                        "RWF",
                        System.currentTimeMillis() + (deadlineDays.toLongOrNull() ?: 14L) * 86_400_000L,
                        requirements.split(",").map { it.trim() }.filter { it.isNotBlank() },
                        responsibilities.split(",").map { it.trim() }.filter { it.isNotBlank() },
                        level,
                        remote,
                        "OPEN",
                        skillsRequired = skills.split(",").map { it.trim() }.filter { it.isNotBlank() },
                        minExperienceYears = minExp.toIntOrNull() ?: 0
                    )) {
                        // Uses the context and message captured during composition.
                        Toast.makeText(context, posted, Toast.LENGTH_SHORT).show()
                        onBack()
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                enabled = title.isNotBlank()
            ) { Text(stringResource(R.string.post_job)) }
            Spacer(Modifier.height(24.dp))
        }
    }
}

/**
 * The caller's modifier comes first, so inside the number Rows weight(1f) gives each field half
 * the row and fillMaxWidth then fills only that half.
 */
@Composable
private fun LabeledTextField(value: String, label: String, modifier: Modifier = Modifier, onChange: (String) -> Unit) {
    OutlinedTextField(
        value = value, onValueChange = onChange,
        label = { Text(label) },
        modifier = modifier.fillMaxWidth().padding(vertical = 4.dp)
    )
}

/**
 * Single-choice chip row. A chip is highlighted by plain string equality with selected, and the
 * row scrolls sideways when the options are wider than the screen.
 */
@Composable
private fun ChipPick(label: String, options: List<String>, selected: String, onSelect: (String) -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(vertical = 2.dp)
    ) {
        // Clicking only reports the option. The highlight moves after the caller updates its state
        // and this row recomposes with the new selected value.
        options.forEach { option ->
            FilterChip(
                selected = selected == option,
                onClick = { onSelect(option) },
                label = { Text(option) }
            )
            Spacer(Modifier.width(6.dp))
        }
    }
}
