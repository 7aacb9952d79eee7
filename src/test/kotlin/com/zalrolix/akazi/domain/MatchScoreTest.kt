package com.zalrolix.akazi.domain

import com.zalrolix.akazi.data.local.JobEntity
import com.zalrolix.akazi.data.local.SeekerEntity
import org.junit.Assert.assertEquals
import org.junit.Test

/** The weighted signals behind every match score: skills 50, experience 25, category 15, location 10. */
class MatchScoreTest {
    /**
     * Skills carry stray spaces and capitals; 2 years of experience, Software preferred, Huye
     * preferred.
     */
    private val seeker = SeekerEntity(
        "u", "", listOf(" kotlin", "SQL "), 2, "", "", listOf("Software"), listOf("Huye"),
    )

    private fun job(skills: List<String>, minYears: Int, category: String, location: String, remote: String) = JobEntity(
        "j", "e", "t", "", category, "", location, "Full-time", 0, 0, deadline = 0,
        requirements = emptyList(), responsibilities = emptyList(), experienceLevel = "", remoteOption = remote,
        skillsRequired = skills, minExperienceYears = minYears,
    )

    @Test
    fun eachSignalScoresItsShare() {
        // 1 of 3 skills (16), 2 of 4 years (12), other category (4), other place (2).
        val partial = MatchScore.breakdown(seeker, job(listOf("Kotlin", "Java", " ", "Go"), 4, "Finance", "Kigali", "Onsite"))
        // Fractions are dropped: 50 × 1/3 = 16.67 gives 16, and 25 × 2/4 = 12.5 gives 12. The
        // blank skill is not counted, leaving 3.
        assertEquals(listOf(16, 12, 4, 2), listOf(partial.skills, partial.experience, partial.category, partial.location))
        assertEquals(listOf("kotlin"), partial.matchedSkills)
        // Missing skills are lowercased, and the blank entry is left out.
        assertEquals(listOf("java", "go"), partial.missingSkills)
        // 16 + 12 + 4 + 2 = 34.
        assertEquals(34, partial.total)

        // All skills, years met, preferred category, remote: full marks.
        assertEquals(100, MatchScore.compute(seeker, job(listOf("KOTLIN", "sql"), 2, "software", "Kigali", "remote")))
        // No listed skills counts 60 %; preferred location scores in full.
        assertEquals(30 + 25 + 15 + 10, MatchScore.compute(seeker, job(emptyList(), 0, "Software", "Huye", "Onsite")))
        // A seeker with no preferred places gets half the location points.
        assertEquals(5, MatchScore.breakdown(seeker.copy(preferredLocations = emptyList()), job(emptyList(), 0, "x", "Kigali", "Onsite")).location)
    }
}
