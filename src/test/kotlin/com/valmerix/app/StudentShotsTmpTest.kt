package com.valmerix.app

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StudentShotsTmpTest {
    @get:Rule val rule = createEmptyComposeRule()
    @Test fun shots() {
        val app = launchApp(loggedIn = true)
        rule.waitUntilText("नमस्कार, Aarav Patil"); rule.waitUntilText("पालक सभा"); Thread.sleep(500); rule.waitFor { true }
        screenshot(app, "s-dash.png")
        rule.onNodeWithText("वेळापत्रक").performClick(); rule.waitUntilText("मराठी तासिका")
        rule.onNodeWithText("उपस्थिती इतिहास दाखवा").performClick(); rule.waitUntilText("2026-07-04")
        screenshot(app, "s-att.png")
        rule.onNodeWithContentDescription("Back").performClick(); rule.waitUntilText("सर्व पहा")
        rule.onNodeWithText("सर्व पहा").performClick(); rule.waitUntilText("Write Vowels"); screenshot(app, "s-hw.png")
        rule.onNodeWithText("Write Vowels").performClick(); rule.waitUntilText("गृहपाठ तपशील"); screenshot(app, "s-hwd.png")
        rule.onNodeWithContentDescription("Back").performClick()
        rule.onNodeWithText("बॅज").performClick(); rule.waitUntilText("गणिताचा राजा"); screenshot(app, "s-rew.png")
        rule.onNodeWithText("प्रोफाइल").performClick(); rule.waitUntilText("Aarav Patil"); screenshot(app, "s-prof.png")
        rule.onNodeWithText("मुख्य").performClick(); rule.waitUntilText("प्रगती अहवाल")
        rule.onNodeWithText("प्रगती अहवाल").performClick(); rule.waitUntilText("धडे: 8/10 • सरासरी गुण: 85%"); screenshot(app, "s-prog.png")
        rule.onNodeWithContentDescription("Back").performClick(); rule.waitUntilText("कार्यक्रम")
        rule.onNodeWithText("कार्यक्रम").performClick(); rule.waitUntilText("Annual Day"); screenshot(app, "s-ev.png")
    }
}
