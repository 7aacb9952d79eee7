/*
 * Shows an editable CV form for one user, loads that user's CV into the view model and writes
 * every edit straight back as a new copy of the CV. Personal fields, education entries, experience
 * entries and skills each map to one part of the CV, and list entries are updated by index through
 * replace. The view model's CV value is the single state all fields read and write, so each edit
 * recomposes the form from it. The save button saves and shows a toast, while the PDF button runs
 * the export only from the callback it hands to save.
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
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.PictureAsPdf
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalrolix.akazi.R
import com.zalrolix.akazi.domain.CvEducation
import com.zalrolix.akazi.domain.CvExperience

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CvBuilderScreen(userId: String, onBack: () -> Unit,
                    vm: CvViewModel = hiltViewModel()) {
    // Keyed on userId, so load runs once on entry and again only if userId changes, not on every
    // recomposition.
    LaunchedEffect(userId) { vm.load(userId) }
    // The form renders from this value, but the edit lambdas read vm.cv.value afresh, so each edit
    // builds on the latest CV rather than on this one.
    val cv = vm.cv.value
    // stringResource can only be called while composing, so the text is read here for the click
    // handlers, which are not composable.
    val savedMsg = stringResource(R.string.cv_saved)
    val context = LocalContext.current

    Scaffold(topBar = { TopAppBar(title = { Text(stringResource(R.string.cv_builder)) },
        navigationIcon = { IconButton(onBack) { Icon(Icons.Default.ArrowBack, null) } }) }) { pad ->
        Column(
            Modifier
                .fillMaxSize()
                .padding(pad)
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
        ) {
            Text(stringResource(R.string.cv_personal), fontWeight = FontWeight.Bold)
            // Each personal field copies the whole CV with one property replaced, leaving the rest
            // unchanged.
            Field(cv.fullName, stringResource(R.string.full_name)) { vm.cv.value = vm.cv.value.copy(fullName = it) }
            Field(cv.headline, stringResource(R.string.headline)) { vm.cv.value = vm.cv.value.copy(headline = it) }
            Field(cv.email, stringResource(R.string.email)) { vm.cv.value = vm.cv.value.copy(email = it) }
            Field(cv.phone, stringResource(R.string.phone)) { vm.cv.value = vm.cv.value.copy(phone = it) }
            Field(cv.summary, stringResource(R.string.summary)) { vm.cv.value = vm.cv.value.copy(summary = it) }

            Spacer(Modifier.height(12.dp))
            SectionTitleWithAdd(stringResource(R.string.cv_education)) {
                // Appends an empty CvEducation at the end; its card appears on the next
                // composition.
                vm.cv.value = vm.cv.value.copy(education = vm.cv.value.education + CvEducation()) }
            // The index i locates the entry for replace, and e is the entry as it was at this
            // composition. For example, typing in the second card's institution stores
            // e.copy(institution = it) at index 1, and the other entries stay untouched.
            cv.education.forEachIndexed { i, e ->
                Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                    Column(Modifier.padding(10.dp)) {
                        Field(e.institution, stringResource(R.string.institution)) {
                            vm.cv.value = vm.cv.value.copy(education = vm.cv.value.education.replace(i, e.copy(institution = it))) }
                        Field(e.qualification, stringResource(R.string.qualification)) {
                            vm.cv.value = vm.cv.value.copy(education = vm.cv.value.education.replace(i, e.copy(qualification = it))) }
                        Field(e.year, stringResource(R.string.year)) {
                            vm.cv.value = vm.cv.value.copy(education = vm.cv.value.education.replace(i, e.copy(year = it))) }
                    }
                }
            }

            Spacer(Modifier.height(12.dp))
            SectionTitleWithAdd(stringResource(R.string.cv_experience)) {
                vm.cv.value = vm.cv.value.copy(experience = vm.cv.value.experience + CvExperience()) }
            // Works like the education list, with x as the entry at index i when this composition
            // ran.
            cv.experience.forEachIndexed { i, x ->
                Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                    Column(Modifier.padding(10.dp)) {
                        Field(x.company, stringResource(R.string.company)) {
                            vm.cv.value = vm.cv.value.copy(experience = vm.cv.value.experience.replace(i, x.copy(company = it))) }
                        Field(x.role, stringResource(R.string.role_title)) {
                            vm.cv.value = vm.cv.value.copy(experience = vm.cv.value.experience.replace(i, x.copy(role = it))) }
                        Field(x.period, stringResource(R.string.period)) {
                            vm.cv.value = vm.cv.value.copy(experience = vm.cv.value.experience.replace(i, x.copy(period = it))) }
                        Field(x.details, stringResource(R.string.details)) {
                            vm.cv.value = vm.cv.value.copy(experience = vm.cv.value.experience.replace(i, x.copy(details = it))) }
                    }
                }
            }

            Spacer(Modifier.height(12.dp))
            Text(stringResource(R.string.cv_skills), fontWeight = FontWeight.Bold)
            // The field keeps the text as typed. Each edit splits on commas, trims, and drops blank
            // entries, so " a, ,b " is stored as [a, b]; the text is refilled from the list, joined
            // with ", ", only when the list changes otherwise, as when the CV loads.
            val skillsText = remember { mutableStateOf("") }
            // For example, typing "a, b," parses to [a, b], which equals the stored list, so the
            // trailing comma stays in the field; a load that brings [c] differs and resets the
            // text to "c".
            if (skillsText.value.toSkills() != cv.skills) skillsText.value = cv.skills.joinToString(", ")
            Field(skillsText.value, stringResource(R.string.skills_hint)) { s ->
                skillsText.value = s
                // The raw text goes into the local state and the parsed list goes into the CV, so
                // the field and the stored skills can differ while the user types.
                vm.cv.value = vm.cv.value.copy(skills = s.toSkills())
            }

            Spacer(Modifier.height(16.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The toast comes from the callback passed to save, so it appears only if save
                // invokes that callback.
                Button({ vm.save { Toast.makeText(context, savedMsg, Toast.LENGTH_SHORT).show() } },
                    modifier = Modifier.weight(1f)) { Text(stringResource(R.string.save_cv)) }
                OutlinedButton({ vm.save {
                    // The export runs inside save's callback, so it happens only when save calls
                    // back.
                    val f = vm.exportPdf(context)
                    // Shows the string form of whatever exportPdf returned, for the long toast
                    // duration.
                    Toast.makeText(context, "PDF: $f", Toast.LENGTH_LONG).show()
                } }, modifier = Modifier.weight(1f)) {
                    Icon(Icons.Default.PictureAsPdf, null); Text("PDF") }
            }
            Spacer(Modifier.height(24.dp))
        }
    }
}

@Composable
private fun Field(value: String, label: String, onChange: (String) -> Unit) {
    OutlinedTextField(value = value, onValueChange = onChange, label = { Text(label) },
        modifier = Modifier.fillMaxWidth())
}

@Composable
private fun SectionTitleWithAdd(title: String, onAdd: () -> Unit) {
    // SpaceBetween puts the title at the start and the add button at the end of the full-width
    // row.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically) {
        Text(title, fontWeight = FontWeight.Bold)
        IconButton(onAdd) { Icon(Icons.Default.Add, null) }
    }
}

/**
 * Copies the list and sets one slot, so the original list is never changed; an index outside 0
 * until size makes set throw IndexOutOfBoundsException.
 */
private fun <T> List<T>.replace(idx: Int, item: T): List<T> = toMutableList().also { it[idx] = item }

/** Splits on commas, trims, and drops blank entries. */
private fun String.toSkills(): List<String> = split(",").map { it.trim() }.filter { it.isNotBlank() }
