/*
 * Shows a first-run screen where the user picks an app language from three options and confirms
 * it. The pick starts from the language LocaleManager already has and lives only in composition
 * state. Pressing the button passes it to LocaleManager.setLanguage and then calls onDone.
 */
package com.zalrolix.akazi.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zalrolix.akazi.R
import com.zalrolix.akazi.util.LocaleManager

@Composable
fun OnboardingScreen(onDone: () -> Unit) {
    val ctx = LocalContext.current
    // The chosen language is only persisted when the user confirms with the button.
    var lang by remember { mutableStateOf(LocaleManager.getLanguage(ctx)) }
    Column(Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
        // The app name is a literal rather than a string resource, so it stays the same whichever
        // language is chosen.
        Text("Akazi", color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.tagline), color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = TextAlign.Center)
        Spacer(Modifier.height(40.dp))
        Text(stringResource(R.string.choose_language), style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(12.dp))
        // Each pair maps a language code, compared with lang, to its label resource; if the stored
        // language matches none of the three codes, no card starts highlighted.
        listOf("en" to R.string.lang_en, "fr" to R.string.lang_fr, "rw" to R.string.lang_rw).forEach { (code, res) ->
            val selected = lang == code
            // Tapping a card only changes lang, which recomposes the cards so the chosen one gets
            // the container colour and bold text.
            Card(
                onClick = { lang = code },
                modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
                shape = RoundedCornerShape(14.dp),
                colors = CardDefaults.cardColors(containerColor = if (selected) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surface)
            ) { Text(stringResource(res), modifier = Modifier.padding(18.dp).fillMaxWidth(), fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal, textAlign = TextAlign.Center) }
        }
        Spacer(Modifier.height(28.dp))
        // setLanguage runs before onDone, so the language is stored before the caller moves on.
        Button(onClick = { LocaleManager.setLanguage(ctx, lang); onDone() }, modifier = Modifier.fillMaxWidth().height(52.dp)) { Text(stringResource(R.string.get_started)) }
    }
}
