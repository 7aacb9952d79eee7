/*
 * Draws a horizontal progress track. Each step gets an equal-width column holding a bar segment, a
 * dot and a centred label, all coloured by the step's position against currentIndex.
 */
package com.zalrolix.akazi.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The steps of a process in a row, those up to currentIndex filled in; with rejected, the current
 * step shows in the error colour.
 */
@Composable
fun StatusPipeline(steps: List<String>, currentIndex: Int, rejected: Boolean) {
    Row(Modifier.fillMaxWidth()) {
        steps.forEachIndexed { i, step ->
            val reached = i <= currentIndex
            // The rejected check comes first, so the current step shows the error colour instead
            // of primary while earlier steps stay primary. For example, with four steps,
            // currentIndex 2 and rejected set, steps 0 and 1 are primary, step 2 is error and step
            // 3 is outlineVariant.
            val color = when {
                rejected && i == currentIndex -> MaterialTheme.colorScheme.error
                reached -> MaterialTheme.colorScheme.primary
                else -> MaterialTheme.colorScheme.outlineVariant
            }
            // weight(1f) splits the row evenly, so a long list of steps squeezes every label.
            Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                Box(Modifier.fillMaxWidth().padding(horizontal = 2.dp).height(4.dp).background(color))
                Box(Modifier.padding(top = 4.dp).size(10.dp).background(color, CircleShape))
                // Only the current step's label is bold. A currentIndex of -1 or past the last
                // step leaves no label bold, and -1 also leaves every step unreached.
                Text(
                    step,
                    style = MaterialTheme.typography.labelSmall,
                    fontWeight = if (i == currentIndex) FontWeight.Bold else FontWeight.Normal,
                    color = if (reached) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
