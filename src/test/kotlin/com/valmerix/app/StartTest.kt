// The start (README): MainActivity under Robolectric with the stand-in running; prints the first screen's
// texts and writes <build dir>/start-screen.png.
package com.valmerix.app

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import com.valmerix.app.ui.auth.APP_TITLE
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @get:Rule val rule = createEmptyComposeRule()

    @Test fun splashLeadsToWelcome() {
        val app = launchApp()
        rule.onNodeWithText(APP_TITLE).assertIsDisplayed()
        // The first frame shows the title with no login button yet, so a screen comes before the
        // welcome screen.
        assertTrue(rule.onAllNodesWithText("लॉगिन").fetchSemanticsNodes().isEmpty())
        rule.waitUntilText("लॉगिन")
        println("Texts on the first screen:\n" + rule.screenTexts().joinToString("\n") { "  $it" })
        // Prints the path that screenshot returns for the written image.
        println("Screenshot: " + screenshot(app, "start-screen.png"))
        rule.onNodeWithText("नवीन नोंदणी").assertIsDisplayed()
    }

    @Test fun savedSessionLeadsToDashboard() {
        launchApp(loggedIn = true)
        rule.waitUntilText("Aarav", substring = true)
        // With the logged-in launch the welcome screen never appears; the first screen shown
        // carries the student's name.
        assertTrue(rule.onAllNodesWithText("लॉगिन").fetchSemanticsNodes().isEmpty())
    }
}
