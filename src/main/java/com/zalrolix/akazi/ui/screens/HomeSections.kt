/*
 * Small building blocks for feed screens: a top spacer, a data-saver notice, a nudge card and a
 * section heading. The first three apply the caller's modifier before their own sizing, so callers
 * can add padding or placement.
 */
package com.zalrolix.akazi.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zalrolix.akazi.R

/** Room at the top of a feed. */
@Composable
fun HeaderSpacer(modifier: Modifier = Modifier) {
    Spacer(modifier.height(4.dp))
}

/** Tells that data saver is on. */
@Composable
fun DataSaverBanner(modifier: Modifier = Modifier) {
    // Tertiary container colours set the notice apart from cards, and contentColor keeps the text
    // readable on it.
    Surface(
        modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.tertiaryContainer,
        contentColor = MaterialTheme.colorScheme.onTertiaryContainer,
        shape = MaterialTheme.shapes.medium,
    ) {
        Text(stringResource(R.string.data_saver_banner), Modifier.padding(12.dp), style = MaterialTheme.typography.labelLarge)
    }
}

/** A card that invites the user to a next step. */
@Composable
fun NudgeCard(title: String, body: String, modifier: Modifier = Modifier) {
    Card(modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            Text(body, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/**
 * A bold heading padded 16 dp at the sides, with 12 dp above and 4 dp below, so it sits closer to
 * the content that follows it.
 */
@Composable
fun SectionTitle(text: String) {
    Text(
        text,
        Modifier.padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 4.dp),
        style = MaterialTheme.typography.titleMedium,
        fontWeight = FontWeight.Bold,
    )
}
