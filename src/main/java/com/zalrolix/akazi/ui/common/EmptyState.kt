/*
 * Centred placeholder text for empty lists, padded by 32 dp and drawn in the theme's
 * onSurfaceVariant colour so it reads as secondary.
 */
package com.zalrolix.akazi.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** A centred line of text standing in for an empty list. */
@Composable
fun EmptyState(text: String) {
    // The Box spans the full width so that contentAlignment can centre text narrower than the
    // screen.
    Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
        Text(text, color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = TextAlign.Center)
    }
}
