/*
 * Robolectric tests as the seeded seeker Aline: the profile editor and data saver, and the CV
 * builder with its PDF export. Results are checked through ShadowToast's latest toast text and the
 * stored seeker row. The PDF test reads the file path from the toast and searches the raw bytes
 * for the text literals CvPdf writes.
 */
package com.zalrolix.akazi

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.zalrolix.akazi.domain.CvDocument
import java.io.File
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Jobs 11–12, as the seeded seeker Aline. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Scrolls first because the target may be below the visible part of a scrolling column.
     */
    private fun click(text: String) = rule.onNodeWithText(text).performScrollTo().performClick()

    /** The icon button (no text of its own) on the same row as a section title. */
    private fun addButtonBeside(title: String): SemanticsNodeInteraction {
        // Excludes clickable nodes so a button with the same text is not picked; uses the title's
        // vertical centre.
        val row = rule.onNode(hasText(title) and hasClickAction().not()).fetchSemanticsNode().boundsInRoot.center.y
        val iconButton = hasClickAction() and SemanticsMatcher("has no text") { SemanticsProperties.Text !in it.config }
        // Takes the first text-less clickable node whose bounds span that centre. With none, the
        // index is −1 and the lookup below fails.
        val index = rule.onAllNodes(iconButton).fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.run { row in top..bottom } }
        return rule.onAllNodes(iconButton)[index]
    }

    private fun openProfile() {
        rule.signIn("aline@demo.rw")
        rule.waitForText("Recommended for you")
        rule.tap("Profile")
        rule.waitForText("Android developer • Kotlin & Compose")
    }

    @Test
    fun profileEditorSavesAndDataSaverShowsTheBanner() {
        openProfile()
        rule.replace("Headline", "Mobile engineer")
        // "Kotlin, , Flutter," must be saved as two skills: blank entries dropped and spaces
        // trimmed.
        rule.replace("Skills (comma-separated)", "Kotlin, , Flutter,")
        rule.replace("Years of experience", "7")
        rule.replace("Preferred locations (comma-separated)", "Huye")
        click("Save profile")
        rule.waitUntilTrue { ShadowToast.getTextOfLatestToast() == "Profile saved" }
        val seeker = db { seekerDao().findByUser("u_aline") }!!
        assertEquals(listOf("Kotlin", "Flutter"), seeker.skills)
        assertEquals(7, seeker.experienceYears)
        assertEquals(listOf("Huye"), seeker.preferredLocations)

        // Expects the data saver switch to be the only toggleable node on the profile.
        rule.onNode(isToggleable()).performScrollTo().performClick()
        rule.tap("Home")
        rule.waitForText("Data saver is on: images and extras are held back")
        rule.tap("Profile")
        // The headline saved earlier still shows after moving between tabs.
        rule.waitForText("Mobile engineer")
    }

    @Test
    fun cvBuilderSavesToTheProfileAndExportsAPdf() {
        openProfile()
        click("Build my CV")
        rule.waitForText("CV builder")
        rule.type("Full name", "Aline Uwase")
        rule.replace("Headline", "Android engineer (Kotlin)")
        addButtonBeside("Education").performClick()
        rule.type("Institution", "University of Rwanda")
        rule.type("Qualification", "BSc Computer Science")
        // Brings the Experience title and its add button on screen before their bounds are
        // compared.
        rule.onNodeWithText("Experience").performScrollTo()
        addButtonBeside("Experience").performClick()
        rule.type("Company", "Kivu Tech Labs")
        rule.type("Role", "Intern")
        // Replacing with "Kotlin," and then appending " Jetpack Compose" gives "Kotlin, Jetpack
        // Compose", which must split into two skills.
        rule.replace("Skills, comma-separated", "Kotlin,")
        rule.type("Skills, comma-separated", " Jetpack Compose")
        click("Save CV")
        rule.waitUntilTrue { ShadowToast.getTextOfLatestToast() == "CV saved" }
        val seeker = db { seekerDao().findByUser("u_aline") }!!
        assertEquals("Android engineer (Kotlin)", seeker.headline)
        assertEquals(listOf("Kotlin", "Jetpack Compose"), seeker.skills)
        // Education and experience live only in the CV JSON, so the test decodes it.
        val cv = Json.decodeFromString(CvDocument.serializer(), seeker.cvJson)
        assertEquals("University of Rwanda", cv.education.single().institution)
        assertEquals("Intern", cv.experience.single().role)

        click("PDF")
        rule.waitUntilTrue { ShadowToast.getTextOfLatestToast().orEmpty().startsWith("PDF: ") }
        // ISO-8859-1 maps each byte to one char, so the PDF bytes can be searched as text.
        val pdf = File(ShadowToast.getTextOfLatestToast().removePrefix("PDF: ")).readBytes().toString(Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF-1.4"))
        // Each CV line appears as a PDF string literal. The headline's parentheses are escaped,
        // and blank year and period leave no extra commas.
        listOf("(Aline Uwase)", "(Android engineer \\(Kotlin\\))", "(BSc Computer Science, University of Rwanda)", "(Intern, Kivu Tech Labs)", "(Kotlin, Jetpack Compose)")
            .forEach { assertTrue(it, pdf.contains(it)) }
        // trimEnd drops the newline written after %%EOF.
        assertTrue(pdf.trimEnd().endsWith("%%EOF"))
    }
}
