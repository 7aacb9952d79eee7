/*
 * Shows a job search screen over the card list from FeedViewModel. A text box and three rows of
 * single-choice filter chips narrow the cards, and the cards that remain are listed by descending
 * match score. The chip options are built from the values in the current cards. The typed text and
 * chosen filters live in remembered local state, so filtering runs again on every recomposition
 * rather than inside the view model. A card tap goes to onJob, and saving goes back to the view
 * model through toggleSave.
 */
package com.zalrolix.akazi.ui.screens

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalrolix.akazi.R
import com.zalrolix.akazi.ui.common.EmptyState

@Composable
fun SearchScreen(
    userId: String,
    onJob: (String) -> Unit,
    vm: FeedViewModel = hiltViewModel()
) {
    // Keyed on userId, so the view model is told only when the user changes, not on every
    // recomposition.
    LaunchedEffect(userId) { vm.setUser(userId) }
    val cards by vm.cards.collectAsStateWithLifecycle()
    val dataSaver by vm.dataSaver.collectAsStateWithLifecycle()

    var searchText by remember { mutableStateOf("") }
    var selectedCategory by remember { mutableStateOf<String?>(null) }
    var selectedLocation by remember { mutableStateOf<String?>(null) }
    var selectedEmploymentType by remember { mutableStateOf<String?>(null) }

    // Rebuilt only when the cards instance changes; distinct plus sorted gives one alphabetical
    // chip per value, so locations [B, A, B] become [A, B].
    val categories = remember(cards) { cards.map { it.job.category }.distinct().sorted() }
    val locations = remember(cards) { cards.map { it.job.location }.distinct().sorted() }
    val employmentTypes = remember(cards) { cards.map { it.job.employmentType }.distinct().sorted() }

    // Trimmed and lowercased once so every text comparison below ignores case; for example "
    // Kotlin " matches a skill "Kotlin Dev".
    val query = searchText.trim().lowercase()
    // sortedByDescending is stable, so cards with equal matchScore keep their order from cards.
    val filtered = cards.filter { ui ->
        val job = ui.job
        // A blank query passes every card; otherwise the query must be a substring of the title,
        // any required skill or the company name. A null employer or company name fails only that
        // branch instead of throwing.
        val matchesSearch = query.isBlank() ||
            job.title.lowercase().contains(query) ||
            job.skillsRequired.any { skill -> skill.lowercase().contains(query) } ||
            (ui.employer?.companyName?.lowercase()?.contains(query) == true)
        // A null selection means any value, so each filter is skipped until a chip is chosen; all
        // four checks must hold for a card to stay.
        val matchesCategory = selectedCategory == null || job.category == selectedCategory
        val matchesLocation = selectedLocation == null || job.location == selectedLocation
        val matchesEmploymentType = selectedEmploymentType == null || job.employmentType == selectedEmploymentType
        matchesSearch && matchesCategory && matchesLocation && matchesEmploymentType
    }.sortedByDescending { it.matchScore }

    Column(Modifier.fillMaxSize()) {
        OutlinedTextField(
            value = searchText,
            onValueChange = { searchText = it },
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            placeholder = { Text("") },
            leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
            singleLine = true
        )

        ChipRow(
            title = "",
            list = categories,
            selected = selectedCategory,
            onSelect = { selectedCategory = it }
        )
        ChipRow(
            title = "",
            list = locations,
            selected = selectedLocation,
            onSelect = { selectedLocation = it }
        )
        ChipRow(
            title = "",
            list = employmentTypes,
            selected = selectedEmploymentType,
            onSelect = { selectedEmploymentType = it }
        )

        // Counts the filtered cards, not all cards, so it changes with each keystroke or chip tap.
        Text(
            text = stringResource(R.string.results_count, filtered.size),
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 4.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall
        )

        if (filtered.isEmpty()) {
            EmptyState(stringResource(R.string.empty_jobs))
        } else {
            LazyColumn(Modifier.fillMaxSize()) {
                // The job id is the item key, which keeps item identity across re-filtering and
                // re-sorting; ids must be unique within cards, because LazyColumn rejects
                // duplicate keys.
                items(filtered, key = { it.job.id }) { ui ->
                    JobCard(
                        ui,
                        dataSaver,
                        { onJob(ui.job.id) },
                        { vm.toggleSave(ui.job.id) }
                    )
                }
                // Adds 80dp of empty scrollable space after the last card.
                item { Spacer(Modifier.height(80.dp)) }
            }
        }
    }
}

/**
 * Draws one horizontally scrolling row of chips and reports the chosen value, or null for none,
 * through onSelect; the caller owns the selection state.
 */
@Composable
private fun ChipRow(
    title: String,
    list: List<String>,
    selected: String?,
    onSelect: (String?) -> Unit
) {
    Row(
        Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 12.dp, vertical = 2.dp)
    ) {
        // The leading chip stands for no filter and is selected whenever selected is null.
        FilterChip(selected = selected == null, onClick = { onSelect(null) }, label = { Text("") })
        list.forEach { opt ->
            Spacer(Modifier.width(6.dp))
            // Tapping the option that is already selected passes null and clears the filter, so
            // each row works as an optional single choice.
            FilterChip(selected = selected == opt, onClick = { onSelect(if (selected == opt) null else opt) }, label = { Text(opt) })
        }
    }
}
