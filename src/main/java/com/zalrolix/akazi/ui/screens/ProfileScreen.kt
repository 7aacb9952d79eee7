/*
 * Renders a scrollable profile and settings screen that reads the signed-in user and the
 * data-saver flag from a shared SessionViewModel and writes changes back through it. Language
 * chips store the chosen code through LocaleManager and then recreate the hosting Activity so that
 * resources reload. For seeker accounts, a keyed effect asks ProfileViewModel to load the seeker
 * record. That record fills editable text fields, and saving parses them back into a copy of it,
 * with a toast shown from the save callback. Logout is delegated to the session.
 */
package com.zalrolix.akazi.ui.screens

import android.app.Activity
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
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalrolix.akazi.R
import com.zalrolix.akazi.data.local.Roles
import com.zalrolix.akazi.ui.SessionViewModel
import com.zalrolix.akazi.util.LocaleManager

/** Profile & settings: language, data saver, seeker profile editing, logout. */
@Composable
fun ProfileScreen(
    session: SessionViewModel,
    onCv: () -> Unit,
    viewModel: ProfileViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val user by session.currentUser.collectAsStateWithLifecycle()
    val dataSaver by session.dataSaver.collectAsStateWithLifecycle()
    // Resolved here because stringResource is composable and cannot be called inside the
    // non-composable save callback where the toast is shown.
    val savedMsg = stringResource(R.string.profile_saved)

    // Keyed on the user id, so the load reruns only when a different user appears, not on every
    // recomposition; a null user or a non-seeker role loads nothing.
    LaunchedEffect(user?.id) {
        user?.let { if (it.role == Roles.SEEKER) viewModel.load(it.id) }
    }
    // The seeker form below is composed only while this holds a non-null value.
    val seeker by viewModel.seeker
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(stringResource(R.string.profile_settings), style = MaterialTheme.typography.titleLarge)
        Spacer(Modifier.height(8.dp))
        user?.let { u ->
            Text(u.name, style = MaterialTheme.typography.titleMedium)
            Text(u.email, color = MaterialTheme.colorScheme.onSurfaceVariant)
            Text(u.role, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelSmall)
        }

        Spacer(Modifier.height(16.dp))
        Text(stringResource(R.string.language), fontWeight = FontWeight.Bold)
        // Read directly during composition rather than observed; the chip selection refreshes only
        // because the recreate() call rebuilds the whole screen.
        val currentLang = LocaleManager.getLanguage(context)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Tapping the chip that is already selected still stores the code and recreates the
            // Activity.
            listOf("en" to R.string.lang_en, "fr" to R.string.lang_fr, "rw" to R.string.lang_rw).forEach { (code, res) ->
                FilterChip(selected = currentLang == code, onClick = {
                    LocaleManager.setLanguage(context, code)
                    (context as? Activity)?.recreate()
                }, label = { Text(stringResource(res)) })
            }
        }

        Spacer(Modifier.height(16.dp))
        Card(Modifier.fillMaxWidth()) {
            Row(Modifier.fillMaxWidth().padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(stringResource(R.string.data_saver), fontWeight = FontWeight.Bold)
                    Text(stringResource(R.string.data_saver_desc),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall)
                }
                // The switch is controlled: it shows the collected flow value, so the new position
                // appears only once the session's flow reflects the change made by setDataSaver.
                Switch(checked = dataSaver, onCheckedChange = { session.setDataSaver(it) })
            }
        }

        // Both conditions must hold, so a seeker record still held by the view model stays hidden
        // if the current user's role is not seeker.
        seeker?.let { s ->
            if (user?.role == Roles.SEEKER) {
            Spacer(Modifier.height(16.dp))
            Text(stringResource(R.string.edit_profile), fontWeight = FontWeight.Bold)
            // Keying remember on s resets every field to the loaded values whenever a different
            // seeker object arrives, which discards any unsaved edits.
            val headline = remember(s) { mutableStateOf(s.headline) }
            // Lists are edited as comma-joined text, e.g. ["Kotlin", "SQL"] is shown as "Kotlin,
            // SQL".
            val skills = remember(s) { mutableStateOf(s.skills.joinToString(", ")) }
            val exp = remember(s) { mutableStateOf(s.experienceYears.toString()) }
            val edu = remember(s) { mutableStateOf(s.educationLevel) }
            val cats = remember(s) { mutableStateOf(s.preferredCategories.joinToString(", ")) }
            val locs = remember(s) { mutableStateOf(s.preferredLocations.joinToString(", ")) }
            OutlinedTextField(headline.value, { headline.value = it }, label = { Text(stringResource(R.string.headline)) }, modifier = Modifier.fillMaxWidth())
            OutlinedTextField(skills.value, { skills.value = it }, label = { Text(stringResource(R.string.skills_comma)) }, modifier = Modifier.fillMaxWidth())
            // Non-digits are dropped as typed, so "3 yrs" becomes "3"; the field can still end up
            // empty.
            OutlinedTextField(exp.value, { exp.value = it.filter { c -> c.isDigit() } }, label = { Text(stringResource(R.string.experience_years)) }, modifier = Modifier.fillMaxWidth())
            OutlinedTextField(edu.value, { edu.value = it }, label = { Text(stringResource(R.string.education)) }, modifier = Modifier.fillMaxWidth())
            OutlinedTextField(cats.value, { cats.value = it }, label = { Text(stringResource(R.string.preferred_categories_comma)) }, modifier = Modifier.fillMaxWidth())
            OutlinedTextField(locs.value, { locs.value = it }, label = { Text(stringResource(R.string.preferred_locations_comma)) }, modifier = Modifier.fillMaxWidth())
            Spacer(Modifier.height(8.dp))
            // Each list field is split on commas, trimmed and stripped of blanks, e.g. "Kotlin, ,
            // SQL ," gives ["Kotlin", "SQL"]. An empty experience field, or a digit string too
            // large for Int, makes toIntOrNull return null and saves 0. copy keeps every field of
            // s that is not set here.
            Button(onClick = {
                viewModel.save(s.copy(
                    headline = headline.value,
                    skills = skills.value.split(",").map { it.trim() }.filter { it.isNotBlank() },
                    experienceYears = exp.value.toIntOrNull() ?: 0,
                    educationLevel = edu.value,
                    preferredCategories = cats.value.split(",").map { it.trim() }.filter { it.isNotBlank() },
                    preferredLocations = locs.value.split(",").map { it.trim() }.filter { it.isNotBlank() }
                )) { Toast.makeText(context, savedMsg, Toast.LENGTH_SHORT).show() }
            }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.save_profile)) }
            Spacer(Modifier.height(8.dp))
            // The CV entry is offered only inside the seeker-only block; navigation is left to the
            // caller's onCv.
            OutlinedButton(onClick = onCv, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.cv_generator))
            }
            }
        }

        Spacer(Modifier.height(24.dp))
        // Shown for every role and even when no user is loaded, since it sits outside both the
        // user and seeker checks.
        OutlinedButton(onClick = { session.logout() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.logout))
        }
        Spacer(Modifier.height(24.dp))
    }
}
