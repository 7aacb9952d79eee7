/*
 * Renders a salary insight card: a title, a subtitle naming the job's category and location, then
 * the shared bar chart fed with the insight's minimum, typical and maximum values, stacked top to
 * bottom in one padded column.
 */
package com.zalrolix.akazi.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zalrolix.akazi.R
import com.zalrolix.akazi.data.local.JobEntity
import com.zalrolix.akazi.ui.common.SalaryBars

/**
 * Only the job's category and location are read from the job; every salary figure shown comes from
 * the insight.
 */
@Composable
fun SalaryInsightCard(job: JobEntity, insight: SalaryInsight) {
    Column(modifier = Modifier.padding(14.dp)) {
        Text(
            text = stringResource(R.string.salary_insights),
            style = MaterialTheme.typography.titleMedium
        )
        // Category and location are passed as the two format arguments of typical_range, in that
        // order.
        Text(
            text = stringResource(R.string.typical_range, job.category, job.location),
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        // The 8dp gap separates the header text from the chart.
        Spacer(Modifier.height(8.dp))

        // Shared bar chart of the min, typical and max salary
        SalaryBars(
            min = insight.min,
            median = insight.typical,
            max = insight.max,
            labelMin = "Min",
            labelMedian = "Typical",
            labelMax = "Max"
        )
    }
}
