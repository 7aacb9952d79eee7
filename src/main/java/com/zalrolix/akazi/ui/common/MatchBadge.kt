/*
 * Draws a match score as a rounded, coloured pill, with the localised match word after the number.
 */
package com.zalrolix.akazi.ui.common

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zalrolix.akazi.R

/** The match score as "NN% match": green from 75, amber from 50, grey below. */
@Composable
fun MatchBadge(score: Int) {
    // Thresholds are checked top-down: 80 gives green, 62 amber and 49 grey. Scores above 100 or
    // below 0 still fall into these bands.
    val color = when {
        score >= 75 -> Color(0xFF2E7D32)
        score >= 50 -> Color(0xFFB26A00)
        else -> Color(0xFF616161)
    }
    Surface(color = color, contentColor = Color.White, shape = RoundedCornerShape(12.dp)) {
        // The text takes white from the Surface's contentColor.
        Text(
            "$score% ${stringResource(R.string.match)}",
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            style = MaterialTheme.typography.labelMedium,
            fontWeight = FontWeight.Bold,
        )
    }
}
