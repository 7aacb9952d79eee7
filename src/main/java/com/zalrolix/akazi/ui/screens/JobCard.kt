/*
 * Draws one job as a clickable card: an optional employer initial in a coloured circle, the job's
 * text details, and a column with the match badge and a bookmark toggle. Tapping the card calls
 * onClick and tapping the bookmark calls onSave. The card holds no state of its own, so the
 * bookmark's look follows ui.saved.
 */
package com.zalrolix.akazi.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.BookmarkBorder
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zalrolix.akazi.R
import com.zalrolix.akazi.ui.common.MatchBadge

/**
 * One job in a list: title, employer, place and pay, match score and a save toggle. The
 * employer's coloured initial is left out while data saver is on.
 */
@Composable
fun JobCard(ui: JobCardUi, dataSaver: Boolean, onClick: () -> Unit, onSave: () -> Unit) {
    val job = ui.job
    Card(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp).clickable(onClick = onClick)) {
        Row(Modifier.padding(14.dp), verticalAlignment = Alignment.Top) {
            // With data saver on, both the circle and its spacer are skipped, so the text column
            // starts at the card's inner padding.
            if (!dataSaver) {
                // logoSeed is parsed as hex and ORed with a full alpha byte, so the colour is
                // always opaque; "2E7D32" gives 0xFF2E7D32. A missing employer, or a seed that
                // doesn't parse, gives grey.
                val logo = ui.employer?.logoSeed?.toLongOrNull(16)?.let { Color(0xFF000000 or it) } ?: Color.Gray
                Box(Modifier.size(40.dp).background(logo, CircleShape), contentAlignment = Alignment.Center) {
                    // take(1) on a missing name gives null, and orEmpty turns that into a blank
                    // circle.
                    Text(ui.employer?.companyName?.take(1).orEmpty(), color = Color.White, fontWeight = FontWeight.Bold)
                }
                Spacer(Modifier.width(10.dp))
            }
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(job.title, style = MaterialTheme.typography.titleMedium)
                Text(ui.employer?.companyName.orEmpty(), color = MaterialTheme.colorScheme.primary)
                Text(
                    "${job.location} · ${job.employmentType} · ${job.remoteOption}",
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                // Both bounds are grouped by the default locale, as in RWF 200,000 – 350,000.
                Text("${job.salaryCurrency} %,d – %,d".format(job.salaryMin, job.salaryMax), style = MaterialTheme.typography.labelMedium)
            }
            Column(horizontalAlignment = Alignment.End) {
                MatchBadge(ui.matchScore)
                // The bookmark is its own click target, so tapping it calls onSave rather than the
                // card's onClick.
                IconButton(onClick = onSave) {
                    Icon(
                        if (ui.saved) Icons.Filled.Bookmark else Icons.Filled.BookmarkBorder,
                        contentDescription = stringResource(if (ui.saved) R.string.saved_job else R.string.save_job),
                    )
                }
            }
        }
    }
}
