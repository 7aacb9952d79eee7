package com.zalrolix.akazi.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Format {
    /**
     * 86,400,000 ms. Dividing by it truncates toward zero: 47 hours gives 1, and −47 hours gives
     * −1.
     */
    private const val DAY = 24L * 60 * 60 * 1000

    /** A day's date such as "12 Dec 2026", in the current locale. */
    fun date(millis: Long): String = SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(Date(millis))

    /** Whole days from one instant to a later one; part of a day doesn't count. */
    fun daysBetween(from: Long, to: Long): Int = ((to - from) / DAY).toInt()
}
