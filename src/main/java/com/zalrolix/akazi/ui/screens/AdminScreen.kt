/*
 * Shows an admin console that lists pending employers, with one button per employer that calls the
 * view model's approve with that employer's id. The pending list is read from the view model and
 * recomposes the screen when it changes. An empty list shows an empty-state message instead of the
 * list.
 */
package com.zalrolix.akazi.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalrolix.akazi.R
import com.zalrolix.akazi.data.local.EmployerEntity
import com.zalrolix.akazi.ui.common.EmptyState

@Composable
fun AdminScreen(model: AdminViewModel = hiltViewModel()) {
    // Collection runs only while the lifecycle is at least STARTED, so updates pause while the
    // screen is in the background.
    val pending by model.pending.collectAsStateWithLifecycle()
    Column(Modifier.fillMaxSize()) {
        Text(stringResource(R.string.admin_console), style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(16.dp))
        Text(stringResource(R.string.pending_employers), style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(horizontal = 16.dp))
        if (pending.isEmpty()) EmptyState(stringResource(R.string.no_notifications))
        else {
            LazyColumn {
                // Keying by id ties each row to its employer when entries are added or removed;
                // duplicate ids would make LazyColumn throw.
                items(pending, key = { it.id }) { emp: EmployerEntity ->
                    Button(onClick = { model.approve(emp.id) }) { Text("${stringResource(R.string.approve)} ${emp.companyName}") }
                }
            }
        }
    }
}
