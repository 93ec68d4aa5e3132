// Language, welcome, login, register, forgot password and the bottom bar, through MainActivity.
package com.valmerix.app

import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import com.valmerix.app.data.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class NavigationAuthTest {
    @get:Rule val rule = createEmptyComposeRule()

    /**
     * Unlike see, this does not wait, so the node must already exist when click is called.
     */
    private fun click(text: String) = rule.onNodeWithText(text).performScrollTo().performClick()
    /**
     * performTextReplacement replaces the field's whole content, so typing into the same field
     * again overwrites the earlier value instead of appending to it.
     */
    private fun type(label: String, text: String) = rule.onNodeWithText(label).performTextReplacement(text)
    private fun see(text: String, substring: Boolean = false) = rule.waitUntilText(text, substring)

    /** From the welcome screen (logged out) to [button]'s screen, waiting for [title]. */
    private fun open(button: String, title: String): ActivityScenario<MainActivity> {
        val app = launchApp()
        see("लॉगिन")
        click(button)
        see(title)
        return app
    }

    private fun logIn(roll: String, phone: String) {
        type("हजेरी क्रमांक", roll)
        type("पालकांचा फोन नंबर", phone)
        click("लॉगिन करा")
    }

    @Test fun languageToggleSwitchesLabelsOnEveryScreen() {
        launchApp()
        see("लॉगिन")
        click("English")
        see("Login")
        rule.onNodeWithText("New Registration").assertExists()
        click("Login")
        see("Student Login")
        rule.onNodeWithText("Roll Number").assertExists()
        click("मराठी")
        see("विद्यार्थी लॉगिन")
        rule.onNodeWithText("हजेरी क्रमांक").assertExists()
    }

    @Test fun welcomeLeadsToLoginAndRegister() {
        val app = open("नवीन नोंदणी", "नवीन विद्यार्थी नोंदणी")
        assertTrue(rule.onAllNodes(hasText("मुख्य")).fetchSemanticsNodes().isEmpty()) // no bottom bar here
        // The system back press goes through the activity's OnBackPressedDispatcher, and it must
        // lead from registration back to the welcome screen.
        app.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        see("लॉगिन")
        click("लॉगिन")
        see("विद्यार्थी लॉगिन")
        rule.onNodeWithText("हजेरी क्रमांक विसरलात?").assertExists()
    }

    @Test fun loginChecksFieldsAndOpensDashboard() {
        open("लॉगिन", "विद्यार्थी लॉगिन")
        // Only the phone is filled here, so the first tap must stop at the empty-field message.
        type("पालकांचा फोन नंबर", "9876543210")
        click("लॉगिन करा")
        see("कृपया सर्व माहिती भरा.")
        // A wrong phone for roll 1 shows the mismatch message and must leave the session logged
        // out.
        logIn("1", "9999999999")
        see("हजेरी क्रमांक किंवा फोन नंबर चुकीचा आहे.")
        assertFalse(UserSession.isLoggedIn)
        logIn("1", "9876543210")
        see("Aarav", substring = true)
        // A successful login stores the matching student's id in UserSession, here "stu001" for
        // roll 1.
        assertEquals("stu001", UserSession.studentId)
    }

    @Test fun registeredStudentCanLogIn() {
        open("नवीन नोंदणी", "नवीन विद्यार्थी नोंदणी")
        type("विद्यार्थ्याचे नाव", "Meera Test")
        // Submitting with only the name filled gives the same empty-field message that login uses.
        click("नोंदणी करा")
        see("कृपया सर्व माहिती भरा.")
        type("पालकांचा फोन नंबर", "9000000042")
        type("हजेरी क्रमांक", "42")
        type("इयत्ता (उदा. Class 1)", "Class 1")
        click("नोंदणी करा")
        // A successful registration returns to the login screen instead of logging in. The new
        // student is therefore proven by logging in with roll 42 and its phone.
        see("विद्यार्थी लॉगिन")
        logIn("42", "9000000042")
        see("Meera Test", substring = true)
        assertEquals("Class 1", UserSession.gradeLevel)
    }

    @Test fun forgotPasswordShowsRollNumberOfPhone() {
        open("लॉगिन", "विद्यार्थी लॉगिन")
        click("हजेरी क्रमांक विसरलात?")
        see("हजेरी क्रमांक शोधा")
        type("पालकांचा फोन नंबर", "9876543210")
        click("शोधा")
        // A phone that matches shows the student's name, roll number and class on one line.
        see("Aarav Patil: हजेरी क्रमांक 1, Class 1")
        type("पालकांचा फोन नंबर", "1111111111")
        click("शोधा")
        see("या फोन नंबरवर कोणताही विद्यार्थी नाही.")
        // The unknown phone must also clear the earlier result, so no text containing "Aarav"
        // remains.
        assertTrue(rule.onAllNodes(hasText("Aarav", substring = true)).fetchSemanticsNodes().isEmpty())
    }

    @Test fun bottomBarSwitchesTabs() {
        launchApp(loggedIn = true)
        see("Aarav", substring = true)
        // assertIsSelected throws until the tab is selected, so runCatching turns it into a
        // condition to poll. hasText together with isSelectable picks the bar's tab rather than
        // another node with the same words.
        fun waitSelected(tab: String) =
            rule.waitFor { runCatching { rule.onNode(hasText(tab) and isSelectable()).assertIsSelected() }.isSuccess }
        // Each pair is a tab and a text its screen must show. The null for homework means only the
        // tab's selection is checked there.
        listOf("शिका" to "इंग्रजी अक्षरे", "बॅज" to "गणिताचा राजा", "प्रोफाइल" to "लॉगआउट", "गृहपाठ" to null, "मुख्य" to "Aarav")
            .forEach { (tab, text) ->
                rule.onNode(hasText(tab) and isSelectable()).performClick()
                waitSelected(tab)
                text?.let { see(it, substring = true) }
            }
        // the dashboard's homework link, then Home goes back to the dashboard
        rule.waitFor { runCatching { rule.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText("सर्व पहा")) }.isSuccess }
        click("सर्व पहा")
        // The dashboard link must also mark the homework tab as selected in the bottom bar.
        waitSelected("गृहपाठ")
        rule.onNode(hasText("मुख्य") and isSelectable()).performClick()
        waitSelected("मुख्य")
        // Tapping the home tab returns to the dashboard, which is shown by its link appearing
        // again.
        see("सर्व पहा")
    }
}
