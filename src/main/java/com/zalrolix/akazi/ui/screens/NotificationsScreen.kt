/*
 * Shows a titled list of one user's notifications from NotificationsViewModel, or an empty-state
 * message when the list is empty. The user id goes to the view model, whose items flow is
 * collected as state, so each change in the list recomposes the screen.
 */
package com.zalrolix.akazi.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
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
fun NotificationsScreen(userId: String, vm: NotificationsViewModel = hiltViewModel()) {
    // Keyed on userId, so setUser runs on first composition and again only when the id changes,
    // not on every recomposition.
    LaunchedEffect(userId) { vm.setUser(userId) }
    // Collection pauses while the lifecycle is below STARTED.
    val notifications by vm.items.collectAsStateWithLifecycle()

    Column(Modifier.fillMaxSize()) {
        Text(
            text = stringResource(R.string.notifications),
            modifier = Modifier.padding(16.dp),
            style = MaterialTheme.typography.titleLarge
        )
        if (notifications.isEmpty()) {
            EmptyState(stringResource(R.string.no_notifications))
        } else {
            LazyColumn {
                // Keys keep each row's state with its notification as items move; ids must be
                // unique, or LazyColumn throws.
                items(notifications, key = { it.id }) { n ->
                    // Tapping a notification marks it as read
                    Text(
                        text = n.toString(),
                        modifier = Modifier.clickable { vm.markRead(n.id) }
                    )
                }
            }
        }
    }
}
