/*
 * Robolectric UI tests that drive MainActivity through the Compose test rule against the seeded
 * demo data. Each test starts at onboarding and signs in as an employer, a seeker or the admin.
 * Each one checks what the screen shows and, through db {}, what the database holds. The expected
 * numbers and ids (e2, e5, e7, j1) come from that seed. Tests that switch users first log out
 * through the Profile tab.
 */
package com.zalrolix.akazi

import androidx.compose.ui.test.hasClickAction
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
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 13–17: employer dashboard, posting, applicants, notifications, admin console. */
@RunWith(RobolectricTestRunner::class)
class EmployerTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Waits for the company name so the dashboard has loaded before the test continues.
     */
    private fun signInAsKivuTech() {
        rule.signIn("hr@kivutech.demo")
        rule.waitForText("Kivu Tech Labs")
    }

    /**
     * Log out sits low on the profile screen, so it is scrolled into view first; onboarding's "Get
     * started" confirms the session ended.
     */
    private fun logOut() {
        rule.tap("Profile")
        rule.onNodeWithText("Log out").performScrollTo().performClick()
        rule.waitForText("Get started")
    }

    /**
     * A label and its value are separate text nodes. They count as a pair when a node with the
     * value has exactly the same top edge as a node with the label. The check retries until it
     * passes or the 15 s wait fails.
     */
    private fun stat(label: String, value: String) =
        rule.waitUntilTrue("$label = $value") {
            rule.onAllNodesWithText(label).fetchSemanticsNodes().any { node ->
                rule.onAllNodesWithText(value).fetchSemanticsNodes().any { it.boundsInRoot.top == node.boundsInRoot.top }
            }
        }

    private fun openApplicantsOf(title: String) {
        // onNode expects exactly one node with scroll-to-index on screen, the listings list.
        rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(title))
        rule.onNodeWithText(title).performClick()
        rule.waitForText("Applicants")
    }

    @Test
    fun dashboardShowsTheCompanyAnalyticsAndListings() {
        signInAsKivuTech()
        // The verified badge confirms this employer's status before the counters are read.
        rule.waitForText("Verified")
        // Views and applications of j1–j3, with the seeded application to j1.
        stat("Viewed", "615")
        stat("Applied", "45")
        stat("Hired", "0")
        // Opens a listing that has no applications, so its applicants screen shows the empty text.
        openApplicantsOf("QA / Test Automation Intern")
        rule.waitForText("No applications yet")
    }

    @Test
    fun unverifiedEmployerSubmitsItsRegistrationNumber() {
        rule.signIn("hr@intego.demo")
        rule.waitForText("Not verified")
        rule.onNode(hasSetTextAction() and hasText("Registration number")).performTextReplacement("RDB-123-456")
        rule.onNodeWithText("Submit for verification").performClick()
        rule.waitForText("Verification pending")
        val employer = db { employerDao().findById("e7") }!!
        assertEquals("PENDING", employer.verificationStatus)
        assertEquals("RDB-123-456", employer.registrationNumber)
    }

    @Test
    fun postedJobShowsInTheListingsAndInASeekersSearch() {
        signInAsKivuTech()
        rule.tap("Post a job")
        rule.type("Job title", "Flutter Developer")
        rule.type("Skills, comma-separated", "Flutter, Dart")
        // The form also shows the text "Post a job"; adding hasClickAction narrows the match to
        // the submit button.
        rule.onNode(hasText("Post a job") and hasClickAction()).performScrollTo().performClick()
        rule.waitForText("My listings")
        rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Flutter Developer"))
        // single fails if the job was stored twice or not at all.
        val job = db { jobDao().getAll() }.single { it.title == "Flutter Developer" }
        assertEquals("e2", job.employerId)
        // No category was entered in the form, so this value comes from the app, not from this
        // test.
        assertEquals("Software", job.category)
        // "Flutter, Dart" is stored as two trimmed skills.
        assertEquals(listOf("Flutter", "Dart"), job.skillsRequired)

        logOut()
        rule.signIn("aline@demo.rw")
        rule.tap("Search")
        // A lower-case query still finds "Flutter Developer", and only that one job.
        rule.onNode(hasSetTextAction()).performTextReplacement("flutter")
        rule.waitForText("1 results")
        rule.onNodeWithText("Flutter Developer", substring = true).assertExists()
    }

    @Test
    fun movingAnApplicantNotifiesTheSeekerWhoSeesTheStatus() {
        signInAsKivuTech()
        openApplicantsOf("Android Engineer")
        rule.waitForText("Aline Uwase")
        // Each status tap must update the screen before the next, hence the wait between them.
        rule.onNodeWithText("Shortlisted").performClick()
        rule.waitForText("Status: Shortlisted")
        rule.onNodeWithText("Hired").performClick()
        rule.waitForText("Status: Hired")
        // The database holds the upper-case code while the screen shows "Hired".
        assertEquals("HIRED", db { applicationDao().find("j1", "u_aline") }!!.status)
        // System back returns to the dashboard, whose counters must reflect the status moves.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        stat("Hired", "1")
        stat("Shortlisted", "1")

        logOut()
        rule.signIn("aline@demo.rw")
        rule.tap("Notifications")
        // The seeker side sees a notification created by the employer's status change.
        rule.waitForText("Your application status changed to HIRED", substring = true)
        rule.tap("Applications")
        rule.waitForText("Android Engineer")
    }

    @Test
    fun tappingANotificationMarksItRead() {
        rule.signIn("aline@demo.rw")
        rule.tap("Notifications")
        rule.waitForText("A saved job deadline is in 48 hours", substring = true)
        rule.onNodeWithText("A saved job deadline is in 48 hours", substring = true).performClick()
        rule.waitUntilTrue("marked read") {
            // Polled inside the wait loop; first() takes the list the flow emits now.
            db { notificationDao().observe("u_aline").first() }
                .single { it.message.startsWith("A saved job") }.read
        }
        // The screen must also show the read flag after the tap.
        rule.waitForText("read=true", substring = true)
    }

    @Test
    fun adminApprovesAPendingEmployer() {
        rule.signIn("admin@akazi.demo")
        rule.waitForText("Employers pending verification")
        rule.waitForText("Approve Isoko Retail Group")
        rule.onNodeWithText("Approve Rafiki Development Trust").performClick()
        // The approved employer must leave the pending list before the stored status is checked.
        rule.waitUntilTrue("Rafiki gone") { rule.onAllNodesWithText("Approve Rafiki Development Trust").fetchSemanticsNodes().isEmpty() }
        assertEquals("VERIFIED", db { employerDao().findById("e5") }!!.verificationStatus)
        // The other pending employer stays, so approving one doesn't clear the rest.
        assertTrue(rule.onAllNodesWithText("Approve Isoko Retail Group").fetchSemanticsNodes().isNotEmpty())
    }
}
