/*
 * Holds hiring statistics; every field defaults to zero when omitted.
 */
package com.zalrolix.akazi.ui.screens

data class Analytics(val totalViews: Int = 0, val totalApplied: Int = 0, val shortlisted: Int = 0, val hired: Int = 0, val timeToFillDays: Int = 0)
