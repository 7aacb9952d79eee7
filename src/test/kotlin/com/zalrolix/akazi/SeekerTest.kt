/*
 * Robolectric tests as the seeded seeker Aline covering the home feed, search counts, job detail,
 * one-tap apply, applications and saved jobs. Expected counts, ids and scores come from the seed.
 * The job detail's "Why this match" heading marks that screen, so opening waits for it and back()
 * waits for it to go.
 */
package com.zalrolix.akazi

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Jobs 6–10, signed in as the seeded seeker Aline. */
@RunWith(RobolectricTestRunner::class)
class SeekerTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private fun signInAsAline() {
        rule.signIn("aline@demo.rw")
        rule.waitForText("Recommended for you")
    }

    /**
     * Filter chips may be off screen in the row, so each is scrolled into view before the tap.
     */
    private fun chip(text: String) = rule.onNodeWithText(text).performScrollTo().performClick()

    private fun back() {
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitUntilTrue("detail closed") { rule.onAllNodesWithText("Why this match").fetchSemanticsNodes().isEmpty() }
    }

    /**
     * A title can appear more than once, e.g. in both the recommended and the all-jobs lists, so
     * the first node is tapped.
     */
    private fun openFromList(title: String) {
        rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(title))
        rule.onAllNodesWithText(title).onFirst().performClick()
        rule.waitForText("Why this match")
    }

    /**
     * Expects the search screen to have a single text field.
     */
    private fun search(query: String) = rule.onNode(hasSetTextAction()).performTextReplacement(query)

    @Test
    fun homeFeedShowsRecommendedAndAllOpenJobsWithScores() {
        signInAsAline()
        rule.onNodeWithText("All open jobs").assertExists()
        // Android Engineer meets all of Aline's skills, years, category and location: 100.
        rule.onAllNodesWithText("Android Engineer").onFirst().assertExists()
        rule.onAllNodesWithText("100% match").onFirst().assertExists()
        rule.onAllNodesWithText("Kivu Tech Labs").onFirst().assertExists()
        // The first save icon is expected to belong to j1, the top match, which the database check
        // then confirms.
        rule.onAllNodes(hasContentDescription("Save job")).onFirst().performClick()
        rule.waitUntilTrue { db { savedJobDao().isSaved("u_aline", "j1") } }
    }

    @Test
    fun searchNarrowsByTextAndChipsAndCountsResults() {
        signInAsAline()
        rule.tap("Search")
        // 22 is every open job in the seed before any filter.
        rule.waitForText("22 results")
        search("kotlin")
        rule.waitForText("1 results")
        search("underwater welding")
        rule.waitForText("No jobs match your search")
        // An empty query clears only the text filter. The chips then narrow step by step:
        // Operations gives 6, plus Huye gives 1, plus Full-time gives 0.
        search("")
        chip("Operations")
        rule.waitForText("6 results")
        chip("Huye")
        rule.waitForText("1 results")
        chip("Full-time")
        rule.waitForText("0 results")
        rule.onNodeWithText("No jobs match your search").assertExists()
    }

    @Test
    fun jobDetailExplainsTheMatchAndCountsAView() {
        signInAsAline()
        openFromList("Backend Developer (Node.js)")
        // Skill lists show in lower case, joined with ", ".
        rule.onNodeWithText("Skills you have: rest, git").assertExists()
        rule.onNodeWithText("Skills to build: node.js, postgresql, docker").assertExists()
        rule.onNodeWithText("Salary insights").assertExists()
        // 206 here means opening the detail added exactly one view to j2's seeded count.
        rule.waitUntilTrue { db { jobDao().findById("j2")!!.viewsCount } == 206 }
    }

    @Test
    fun oneTapApplyNeedsASavedCvThenApplies() {
        signInAsAline()
        openFromList("Backend Developer (Node.js)")
        rule.tap("One-tap apply")
        // Without a saved CV the apply is refused with a toast, and no application row exists.
        rule.waitUntilTrue { ShadowToast.getTextOfLatestToast() == "Save your CV first to apply with one tap" }
        assertNull(db { applicationDao().find("j2", "u_aline") })

        back()
        // Writes a minimal CV straight into the database, so the reopened detail can apply.
        db { seekerDao().upsert(seekerDao().findByUser("u_aline")!!.copy(cvJson = """{"fullName":"Aline Uwase"}""")) }
        openFromList("Backend Developer (Node.js)")
        rule.tap("One-tap apply")
        rule.waitUntilTrue { ShadowToast.getTextOfLatestToast() == "Application sent" }
        assertEquals("SUBMITTED", db { applicationDao().find("j2", "u_aline") }!!.status)
        // The apply also raises j2's applications count, to 10.
        assertEquals(10, db { jobDao().findById("j2")!!.applicationsCount })
    }

    @Test
    fun myApplicationsShowsEachApplicationAndOpensItsJob() {
        signInAsAline()
        rule.tap("Applications")
        rule.waitForText("Android Engineer")
        rule.onNodeWithText("100% match").assertExists()
        rule.onNodeWithText("Submitted").assertExists()
        // Matched as a substring because the line carries more than the word "Applied".
        rule.onNodeWithText("Applied", substring = true).assertExists()
        rule.onNodeWithText("Android Engineer").performClick()
        rule.waitForText("Why this match")
    }

    @Test
    fun savedJobsListsTheSavedOnesAndUnsavingRemovesThem() {
        signInAsAline()
        rule.tap("Saved")
        rule.waitForText("No saved jobs yet")
        rule.tap("Home")
        openFromList("Agronomy Field Officer")
        // This is the text button on the detail screen, not the list icon.
        rule.tap("Save job")
        back()
        rule.tap("Saved")
        rule.waitForText("Agronomy Field Officer")
        // On the saved list the icon is described as "Saved", and tapping it unsaves the job.
        rule.onNode(hasContentDescription("Saved")).performClick()
        rule.waitForText("No saved jobs yet")
        // j4 is Agronomy Field Officer, and it must be gone from storage too.
        assertFalse(db { savedJobDao().isSaved("u_aline", "j4") })
    }
}
