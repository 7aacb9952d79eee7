/*
 * Draws three labelled bars scaled against the largest of the three amounts. Each bar is followed
 * by its amount in RWF with grouping separators.
 */
package com.zalrolix.akazi.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Three labelled horizontal bars, each as long as its amount is against the largest. */
@Composable
fun SalaryBars(min: Int, median: Int, max: Int, labelMin: String, labelMedian: String, labelMax: String) {
    // The floor of 1 keeps the divisor positive when every amount is zero or negative, so no bar
    // divides by zero. For example, amounts of 100, 300 and 600 give bars of about 17%, 50% and
    // 100%.
    val top = maxOf(min, median, max, 1)
    Column(Modifier.fillMaxWidth()) {
        listOf(labelMin to min, labelMedian to median, labelMax to max).forEach { (label, amount) ->
            Row(Modifier.fillMaxWidth().padding(vertical = 3.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(label, Modifier.width(64.dp), style = MaterialTheme.typography.labelMedium)
                Box(Modifier.weight(1f)) {
                    // A negative amount is clamped to an empty bar; the inner Box fills that
                    // fraction of the weighted outer Box.
                    Box(
                        Modifier.fillMaxWidth(amount.coerceAtLeast(0) / top.toFloat()).height(10.dp)
                            .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(5.dp))
                    )
                }
                Spacer(Modifier.width(8.dp))
                // %,d groups digits by the default locale, so 1500000 shows as 1,500,000 in
                // English.
                Text("RWF %,d".format(amount), style = MaterialTheme.typography.labelMedium)
            }
        }
    }
}
