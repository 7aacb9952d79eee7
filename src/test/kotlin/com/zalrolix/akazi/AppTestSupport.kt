package com.zalrolix.akazi

import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.zalrolix.akazi.data.local.AkaziDatabase
import com.zalrolix.akazi.di.AppModule
import kotlinx.coroutines.runBlocking

/**
 * One handle per application instance. Robolectric builds a new app for each test, so a handle
 * from an earlier test isn't reused.
 */
private val databases = mutableMapOf<AkaziApp, AkaziDatabase>()

/** A second Room handle on the app's database file, for checking what the app stored. */
fun database(): AkaziDatabase {
    val app = ApplicationProvider.getApplicationContext<AkaziApp>()
    return databases.getOrPut(app) { AppModule.database(app) }
}

/**
 * Blocks the test thread so suspend DAO calls can be made inline.
 */
fun <T> db(block: suspend AkaziDatabase.() -> T): T = runBlocking { database().block() }

fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) =
    waitUntilTrue("'$text' shown") { onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty() }

/** Waits up to 15 s, letting the UI settle before each check; on time-out the failure shows the screen. */
fun ComposeTestRule.waitUntilTrue(what: String = "condition", condition: () -> Boolean) {
    try {
        // Waiting for idle before each check lets recomposition and effects settle first.
        waitUntil(15_000) { waitForIdle(); condition() }
    } catch (e: ComposeTimeoutException) {
        // Dumps the full semantics tree at unlimited depth, so the failure shows what was on
        // screen instead.
        throw AssertionError("$what: not within 15 s; screen:\n" + onAllNodes(isRoot()).printToString(Int.MAX_VALUE), e)
    }
}

fun ComposeTestRule.tap(text: String) {
    waitForText(text)
    // The first match is used because the same text can appear more than once.
    onAllNodesWithText(text).onFirst().performClick()
}

/**
 * Finds the field by its label. performTextInput appends to the text already there; replace swaps
 * it out.
 */
fun ComposeTestRule.type(label: String, text: String) = onNode(hasSetTextAction() and hasText(label)).performTextInput(text)

fun ComposeTestRule.replace(label: String, text: String) = onNode(hasSetTextAction() and hasText(label)).performTextReplacement(text)

/** From onboarding in English: "Get started", then signs in (demo password by default). */
fun ComposeTestRule.signIn(email: String, password: String = "password") {
    tap("Get started")
    waitForText("Log in")
    type("Email", email)
    type("Password", password)
    onNodeWithText("Sign in").performClick()
}
