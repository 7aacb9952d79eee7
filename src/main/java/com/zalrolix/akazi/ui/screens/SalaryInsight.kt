package com.zalrolix.akazi.ui.screens

// Salary summary: lowest, typical and highest pay over sampleSize samples.
data class SalaryInsight(val min: Int, val typical: Int, val max: Int, val sampleSize: Int)
