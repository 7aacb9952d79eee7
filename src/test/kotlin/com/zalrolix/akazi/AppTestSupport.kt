package com.zalrolix.akazi

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import com.zalrolix.akazi.data.local.AkaziDatabase
import com.zalrolix.akazi.di.AppModule
import org.junit.rules.TestRule

typealias AppRule = AndroidComposeTestRule<out TestRule, MainActivity>

private val databases = mutableMapOf<AkaziApp, AkaziDatabase>()

/** A second Room handle on the app's database file, for checking what the app stored. */
fun AppRule.database(): AkaziDatabase {
    val app = activity.application as AkaziApp
    return databases.getOrPut(app) { AppModule.database(app) }
}

fun AppRule.waitForText(text: String, substring: Boolean = false) =
    waitUntil(15_000) { onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty() }

/** From onboarding: English, "Get started", then signs in with the demo password. */
fun AppRule.signIn(email: String, password: String = "password") {
    waitForText("Get started")
    onNodeWithText("Get started").performClick()
    waitForText("Sign in")
    onNode(hasSetTextAction() and hasText("Email")).performTextInput(email)
    onNode(hasSetTextAction() and hasText("Password")).performTextInput(password)
    onNodeWithText("Sign in").performClick()
}
