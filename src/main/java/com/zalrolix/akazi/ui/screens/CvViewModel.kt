/*
 * Holds an editable CV in Compose state. load fills it from the seeker's stored JSON or from their
 * profile, save writes it back, and exportPdf renders it to a file. load must run before save,
 * since load sets the user id that save looks up.
 */
package com.zalrolix.akazi.ui.screens

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrolix.akazi.data.repo.AkaziRepository
import com.zalrolix.akazi.domain.CvDocument
import com.zalrolix.akazi.util.CvPdf
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/** Keeps the user's CV — seeded from their profile, then hand-edited. Persisted to the seeker (cv JSON)
 *  and exportable as a PDF. */
@HiltViewModel
class CvViewModel @Inject constructor(private val repo: AkaziRepository) : ViewModel() {
    /**
     * Starts as a default CvDocument and keeps that value if load finds no seeker.
     */
    val cv = mutableStateOf(CvDocument())
    private var userId = ""

    fun load(uid: String) {
        userId = uid
        viewModelScope.launch {
            val s = repo.seeker(uid) ?: return@launch
            cv.value = if (s.cvJson.isNotBlank()) {
                // If the stored JSON fails to parse, the CV is rebuilt from the profile headline
                // and skills.
                runCatching { Json.decodeFromString(CvDocument.serializer(), s.cvJson) }.getOrDefault(fromSeeker(s.headline, s.skills))
            } else fromSeeker(s.headline, s.skills)
        }
    }

    private fun fromSeeker(headline: String, skills: List<String>) = CvDocument(headline = headline, skills = skills)

    fun save(done: () -> Unit) {
        viewModelScope.launch {
            val s = repo.seeker(userId) ?: return@launch
            // A blank CV headline or empty skill list leaves the seeker's existing values in
            // place.
            repo.saveSeeker(s.copy(cvJson = Json.encodeToString(CvDocument.serializer(), cv.value),
                headline = cv.value.headline.ifBlank { s.headline }, skills = cv.value.skills.ifEmpty { s.skills }))
            // Runs only after saveSeeker returns; it is skipped when no seeker exists.
            done()
        }
    }

    /** Generates the PDF file and returns its path. */
    fun exportPdf(context: Context): String = CvPdf.generate(context, cv.value).absolutePath
}
