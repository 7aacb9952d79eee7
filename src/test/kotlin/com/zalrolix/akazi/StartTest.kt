/*
 * Checks the first start of `MainActivity`: onboarding offers a language choice, and the demo data
 * is seeded as 14 users and 22 jobs. It then draws the activity's window into a PNG file.
 * `GraphicsMode.NATIVE` makes Robolectric render real pixels, so the saved screenshot shows the
 * screen.
 */
package com.zalrolix.akazi

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Job 1, and the README's start command: leaves target/screenshot.png of the first screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun firstStartSeedsTheDemoDataAndShowsOnboarding() {
        rule.waitForText("Choose your language")
        rule.onNodeWithText("Get started").assertExists()
        rule.onNodeWithText("Français").assertExists()
        assertEquals(14, db { userDao().count() })
        assertEquals(22, db { jobDao().count() })

        // Draws the whole window, at its own width and height, into an ARGB bitmap.
        val view = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory; PNG is lossless, so the quality argument
        // of 100 has no effect.
        File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
