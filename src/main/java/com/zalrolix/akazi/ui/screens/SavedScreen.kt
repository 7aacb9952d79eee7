/*
 * Lists the user's saved jobs by reusing the feed view model's cards and keeping only those marked
 * saved. It binds the view model to the user, collects cards and the data-saver flag with
 * lifecycle awareness, then shows an empty-state message or a lazy list of job cards.
 */
package com.zalrolix.akazi.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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

@Composable
fun SavedScreen(
    userId: String,
    onJob: (String) -> Unit,
    vm: FeedViewModel = hiltViewModel(),
) {
    // Keyed on userId, so setUser reruns only when the user changes, not on every recomposition.
    LaunchedEffect(userId) { vm.setUser(userId) }
    val cards by vm.cards.collectAsStateWithLifecycle()
    val dataSaver by vm.dataSaver.collectAsStateWithLifecycle()
    // Toggling save off drops the card from this list on the next cards emission.
    val saved = cards.filter { it.saved }
    Column(Modifier.fillMaxSize()) {
        Text(
            stringResource(R.string.saved_jobs),
            modifier = Modifier.padding(16.dp),
            style = MaterialTheme.typography.titleLarge
        )
        if (saved.isEmpty()) EmptyState(stringResource(R.string.no_saved))
        else LazyColumn {
            // Job ids key the items, so they must be unique within the list.
            items(saved, key = { it.job.id }) { ui ->
                JobCard(
                    ui,
                    dataSaver,
                    onClick = { onJob(ui.job.id) },
                    onSave = { vm.toggleSave(ui.job.id) }
                )
            }
            // Trailing spacer after the list
            item { Spacer(Modifier.height(16.dp)) }
        }
    }
}
