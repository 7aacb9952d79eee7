package com.zalrolix.akazi.domain

import com.zalrolix.akazi.data.local.JobEntity
import com.zalrolix.akazi.data.local.SeekerEntity

/**
 * Explainable "why this job" engine.
 * Scores 0–100 from four weighted signals, and breaks it down transparently
 * so the UI can show the user exactly what is matching and what is missing.
 */
object MatchScore {

    data class Breakdown(
        val total: Int,
        val skills: Int,        // 0–50
        val experience: Int,    // 0–25
        val category: Int,      // 0–15
        val location: Int,      // 0–10
        val matchedSkills: List<String>,
        val missingSkills: List<String>,
    )

    fun compute(seeker: SeekerEntity, job: JobEntity): Int = breakdown(seeker, job).total

    fun breakdown(seeker: SeekerEntity, job: JobEntity): Breakdown {
        // Both sides are trimmed and lowercased so matching ignores case and spacing. Blank
        // required entries are dropped, but duplicate ones stay and count twice.
        val required = job.skillsRequired.map { it.trim().lowercase() }.filter { it.isNotBlank() }
        val have = seeker.skills.map { it.trim().lowercase() }.toSet()
        val matched = required.filter { it in have }
        val missing = required.filter { it !in have }

        // Skills (50 pts): fraction of required skills the seeker has.
        val skillsFrac = if (required.isEmpty()) 0.6 else matched.size.toDouble() / required.size
        // toInt truncates, so 2 of 3 skills gives 33.33, which becomes 33.
        val skillsPts = (50 * skillsFrac).toInt()

        // Experience (25 pts): meeting the minimum years scores full marks.
        val expFrac = if (job.minExperienceYears <= 0) 1.0
        else (seeker.experienceYears.toDouble() / job.minExperienceYears).coerceIn(0.0, 1.0)
        val expPts = (25 * expFrac).toInt()

        // Category (15 pts): preferred category match.
        val catFrac = if (seeker.preferredCategories.any { it.equals(job.category, true) }) 1.0 else 0.3
        // A category miss still earns 15 × 0.3 = 4.5, truncated to 4.
        val catPts = (15 * catFrac).toInt()

        // Location (10 pts): remote or preferred location.
        val locFrac = when {
            job.remoteOption.equals("Remote", true) -> 1.0 // remote works anywhere
            seeker.preferredLocations.any { it.equals(job.location, true) } -> 1.0
            seeker.preferredLocations.isEmpty() -> 0.5
            else -> 0.2
        }
        val locPts = (10 * locFrac).toInt()

        // The four maxima sum to exactly 100.
        val total = (skillsPts + expPts + catPts + locPts).coerceIn(0, 100)
        return Breakdown(total, skillsPts, expPts, catPts, locPts, matched, missing)
    }
}
