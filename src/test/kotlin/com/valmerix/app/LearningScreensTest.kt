// The learning screens through MainActivity, logged in as the seeded student (Class 1), stand-in backend running.
package com.valmerix.app

import android.speech.tts.TextToSpeech
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class LearningScreensTest {
    @get:Rule val rule = createEmptyComposeRule()

    /**
     * Waits for a matching node first, since onNodeWithText fails at once when nothing matches;
     * with substring set, a node whose text only contains the given text also counts.
     */
    private fun click(text: String, substring: Boolean = false) {
        rule.waitUntilText(text, substring)
        rule.onNodeWithText(text, substring).performClick()
    }

    private fun openLearning() {
        launchApp(loggedIn = true)
        click("शिका")
        rule.waitUntilText("मराठी अक्षर ओळख")
    }

    private fun pressBack() = rule.onNodeWithContentDescription("Back").performClick()

    private fun assertShown(vararg texts: String) = texts.forEach { rule.waitUntilText(it) }

    /**
     * Reads the text last spoken by the most recently created TextToSpeech, after waitForIdle lets
     * the tap's work finish. If no TextToSpeech has been created yet, the instance is null and the
     * non-null cast throws, so call this only after a tap that speaks.
     */
    private fun spoken(): String? {
        rule.waitForIdle()
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance() as TextToSpeech).lastSpokenText
    }

    @Test fun learningHubShowsSubjectCardsAndEntries() {
        openLearning()
        assertShown("इंग्रजी अक्षरे", "गणित", "कविता व गाणी", "गोष्टी", "व्हिडिओ", "खेळ")
        click("खेळ")
        // Leaving the hub is proven only by its heading disappearing; nothing on the games screen
        // is checked.
        rule.waitFor { rule.screenTexts().none { it == "मराठी अक्षर ओळख" } }
    }

    @Test fun lessonListsShowSeededLessonsAndSpeakLettersAndNumbers() {
        openLearning()
        click("मराठी अक्षर ओळख")
        assertShown("स्वर ओळख", "व्यंजन ओळख", "शब्द वाचन")
        click("अ")
        assertEquals("अ", spoken())
        // The spoken text differs from the label here: tapping the tile "३" must speak "तीन".
        click("३")
        assertEquals("तीन", spoken())
        pressBack()
        click("इंग्रजी अक्षरे")
        assertShown("अक्षरे ओळख", "साधे शब्द")
        pressBack()
        click("गणित")
        assertShown("अंक ओळख", "बेरीज")
        // Each subject screen lists only its own rows, so neither text may appear on the math
        // list.
        assertTrue(rule.screenTexts().none { it == "व्यंजन ओळख" || it == "गुणाकार" })
    }

    @Test fun rhymeTapSpeaksItsName() {
        openLearning()
        click("कविता व गाणी")
        click("निजरे मुग्याचे")
        assertEquals("निजरे मुग्याचे", spoken())
    }

    @Test fun storiesAndVideosListTheirRowsInBothLanguages() {
        openLearning()
        click("गोष्टी")
        assertShown("आजोबांची गोष्ट", "बुद्धिमान कासव")
        // Matched by substring, because the row shows a longer text that contains this phrase.
        rule.waitUntilText("एक होता शेतकरी", substring = true)
        click("English")
        assertShown("Grandpa's Story", "The Clever Tortoise")
        rule.waitUntilText("There was a farmer", substring = true)
        pressBack()
        // The language chosen with "English" carries over after going back, so the Videos entry is
        // tapped by its English label.
        click("Videos")
        assertShown("Alphabet Song", "Counting Song")
        click("मराठी")
        assertShown("अक्षर गीत", "मोजणी गीत")
    }

    @Test fun dailyQuizCountsRightAndWrongAndEndsWithTheScore() {
        launchApp(loggedIn = true)
        click("क्विझ")
        rule.waitUntilText("१+१ किती?")
        click("२")
        // The first answer is right and adds 10, so the score reads 10.
        assertShown("बरोबर! +10", "गुण: 10")
        click("पुढे")
        click("लाल")
        // A wrong answer leaves the score at 10 and names the right option.
        assertShown("चूक! बरोबर उत्तर: निळा", "गुण: 10")
        click("पुढे")
        click("सस्तन")
        click("पुढे")
        click("५")
        click("पुढे")
        // Four questions at 10 points each make up the 40. Two of the four answers counted, so the
        // total is 20.
        assertShown("क्विझ पूर्ण झाली!", "तुमचे गुण: 20 / 40")
        click("मागे जा")
        rule.waitFor { rule.screenTexts().none { it == "क्विझ पूर्ण झाली!" } }
    }
}
