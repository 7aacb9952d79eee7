/*
 * Drives the app's Compose screens under Robolectric to check language choice, sign-in per role,
 * sign-in errors and registration, then reads stored rows through `db` to confirm what
 * registration and seeding wrote. `SessionRestoreTest` launches `MainActivity` three times in a
 * row, so it can see whether a session survives a new activity and whether logout clears it.
 */
package com.zalrolix.akazi

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import com.zalrolix.akazi.domain.Hashing
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 2–4: language, sign-in, registration. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    /**
     * Launches `MainActivity` before each test, so every test starts from the first screen the
     * activity shows.
     */
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    /** From onboarding to the registration form, filled in; [more] adds to the form before submitting. */
    private fun register(name: String, email: String, more: () -> Unit = {}) {
        // The order matters: the registration form is reached from onboarding through the sign-in
        // screen's link.
        rule.tap("Get started")
        rule.tap("No account yet? Register")
        rule.type("Full name", name)
        rule.type("Email", email)
        rule.type("Password", "secret1")
        // Runs after the common fields and before the submit click, so extra fields or a role
        // choice go into the submitted form.
        more()
        rule.onNodeWithText("Register").performClick()
    }

    @Test
    fun chosenLanguageShowsOnTheSignInScreen() {
        // The language is picked before leaving onboarding, so the sign-in screen must already
        // render in French.
        rule.tap("Français")
        rule.tap("Get started")
        rule.waitForText("Se connecter")
        rule.onNodeWithText("Mot de passe").assertExists()
    }

    @Test
    fun profileLanguageChipSwitchesTheScreens() {
        rule.signIn("aline@demo.rw")
        rule.tap("Profile")
        rule.tap("Kinyarwanda")
        rule.waitForText("Umwirondoro n'igenamiterere")
        rule.onNodeWithText("Ahabanza").assertExists()
    }

    @Test
    fun eachRoleSignsInToItsFirstTab() {
        // Pairs each seeded account with two texts its first screen must show: a heading and a tab
        // label.
        listOf(
            "aline@demo.rw" to listOf("Recommended for you", "Saved"),
            "hr@kivutech.demo" to listOf("Employer dashboard", "Dashboard"),
            "admin@akazi.demo" to listOf("Admin console", "Admin"),
        ).forEach { (email, screen) ->
            rule.signIn(email)
            screen.forEach { rule.waitForText(it) }
            rule.tap("Profile")
            // `Log out` may sit below the visible part of the profile, so it is scrolled to before
            // clicking; logging out ends each account's session before the next sign-in.
            rule.onNodeWithText("Log out").performScrollTo().performClick()
        }
        // The two seeded accounts must be stored with different hashes.
        val stored = listOf("aline@demo.rw", "eric@demo.rw").map { db { userDao().findByEmail(it) }!!.passwordHash }
        assertNotEquals("each seeded account has its own salted hash", stored[0], stored[1])
    }

    @Test
    fun unknownEmailAndWrongPasswordEachShowTheirError() {
        rule.signIn("nobody@demo.rw")
        rule.waitForText("No account found for that email")
        // The same form is reused: both fields get new values and `Sign in` is clicked again to
        // reach the second error.
        rule.replace("Email", "aline@demo.rw")
        rule.replace("Password", "wrong")
        rule.onNodeWithText("Sign in").performClick()
        rule.waitForText("Incorrect password")
    }

    @Test
    fun registeringASeekerCreatesItsProfile() {
        register("Claude Mugisha", "Claude@Demo.rw ") { rule.type("Phone", "+250788000000") }
        rule.waitForText("Recommended for you")
        val user = db { userDao().findByEmail("claude@demo.rw") }!!
        assertEquals("SEEKER", user.role)
        // The stored hash must not equal a plain SHA-256 of the password.
        assertNotEquals(Hashing.sha256("secret1"), user.passwordHash)
        assertNotNull(db { seekerDao().findByUser(user.id) })
    }

    @Test
    fun registeringAnEmployerCreatesItsCompany() {
        // Choosing `Employer` before submitting registers an employer; the full name then appears
        // on the employer dashboard.
        register("Nyamata Builders", "jobs@nyamata.rw") { rule.onNodeWithText("Employer").performClick() }
        rule.waitForText("Employer dashboard")
        rule.waitForText("Nyamata Builders")
        val user = db { userDao().findByEmail("jobs@nyamata.rw") }!!
        // A newly registered employer's company starts as `UNVERIFIED`.
        assertEquals("UNVERIFIED", db { employerDao().findByUser(user.id) }!!.verificationStatus)
    }

    @Test
    fun registeringATakenEmailShowsItsError() {
        register("Aline Again", "aline@demo.rw")
        rule.waitForText("Email already registered")
    }
}

/** Job 5: the session outlives the activity, and logout leaves the signed-in screens. */
@RunWith(RobolectricTestRunner::class)
class SessionRestoreTest {
    /**
     * An empty rule, because each `ActivityScenario.launch` supplies its own activity; `use`
     * closes that activity at the block's end.
     */
    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun signedInUserIsKeptAcrossRestartsUntilLogout() {
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.signIn("hr@kivutech.demo")
            rule.waitForText("Employer dashboard")
        }
        // The second launch reaches the dashboard without signing in, which shows the session was
        // kept.
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.waitForText("Employer dashboard")
            rule.tap("Profile")
            rule.tap("Log out")
            rule.waitForText("Choose your language")
            rule.onNodeWithText("Dashboard").assertDoesNotExist()
        }
        // A third launch opening on onboarding shows that logout removed the kept session.
        ActivityScenario.launch(MainActivity::class.java).use { rule.waitForText("Choose your language") }
    }
}
