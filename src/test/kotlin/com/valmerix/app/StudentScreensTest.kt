// Student screens (dashboard, homework, schedule, rewards, profile, progress report, events), through
// MainActivity, logged in as the seeded student Aarav Patil with the backend stand-in running.
package com.valmerix.app

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import com.valmerix.app.data.UserSession
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class StudentScreensTest {
    @get:Rule val rule = createEmptyComposeRule()

    private fun see(text: String) = rule.waitUntilText(text)
    /**
     * Polls until no node shows the text. Use it for things that must disappear, or that must not
     * be there once the screen has settled.
     */
    private fun gone(text: String) = rule.waitFor { rule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }
    private fun click(text: String) = rule.onNodeWithText(text).performClick()
    private fun back() = rule.onNodeWithContentDescription("Back").performClick()

    /**
     * Kept so the logout test can close this activity and launch a fresh one.
     */
    private lateinit var app: ActivityScenario<MainActivity>

    /**
     * Runs before every test, so each test starts on the dashboard after the greeting has loaded.
     */
    @Before fun openDashboard() {
        app = launchApp(loggedIn = true)
        see("नमस्कार, Aarav Patil")
    }

    @Test fun dashboardShowsStudentAndOpensAllNoticesAndEvents() {
        see("इयत्ता १ ली")
        see("370")
        see("पालक सभा")
        // The dashboard shows only some notices; this one appears only on the full notice list.
        gone("वर्षारंभ उत्सव")
        click("सर्व सूचना पहा")
        see("सर्व सूचना")
        see("वर्षारंभ उत्सव")
        back()
        see("नमस्कार, Aarav Patil")
        gone("वर्षारंभ उत्सव")
        // Events behave in the same way: this one is listed only on the full events screen.
        click("सर्व कार्यक्रम पहा")
        see("मराठी वाचन स्पर्धा")
        back()
        gone("मराठी वाचन स्पर्धा")
        click("English")
        // The language switch also changes the class line, from "इयत्ता १ ली" to "Class 1".
        see("Hello, Aarav Patil")
        see("Parent Meeting")
        see("Class 1")
    }

    @Test fun homeworkTabsSplitRowsAndOpenDetail() {
        click("सर्व पहा")
        see("Write Vowels")
        see("Learn a Rhyme")
        // The in-progress tab must keep its own rows and drop "Write Vowels", which the default
        // tab lists.
        click("सुरू आहे")
        see("Write Letters")
        gone("Write Vowels")
        click("पूर्ण झाले")
        see("Do Addition")
        click("Do Addition")
        see("गृहपाठ तपशील")
        see("Solve 10 simple additions")
        see("विषय: गणित")
        // The detail screen shows the due date in the same year-month-day form as it is stored.
        see("अंतिम तारीख: 2026-07-12")
    }

    @Test fun scheduleDayChipsChangeListAndLogToggleShowsHistory() {
        click("वेळापत्रक")
        see("मराठी तासिका")
        see("Priya Deshmukh")
        // Choosing another day chip replaces the list rather than adding to it.
        click("शनि")
        see("इंग्रजी तासिका")
        gone("मराठी तासिका")
        gone("2026-07-04")
        // The attendance history starts hidden, and the toggle's label changes between show and
        // hide.
        click("उपस्थिती इतिहास दाखवा")
        see("2026-07-04")
        see("गैरहजर")
        click("उपस्थिती इतिहास लपवा")
        gone("2026-07-04")
    }

    @Test fun rewardsMarkEarnedBadges() {
        click("बॅज")
        see("गणिताचा राजा")
        see("मिळाले: 2026-06-15")
        see("परिपूर्ण उपस्थिती")
        // Exactly three badges are still unearned for this student.
        assertTrue(rule.onAllNodesWithText("अजून मिळाले नाही").fetchSemanticsNodes().size == 3)
        click("English")
        see("Math King")
        see("Earned: 2026-06-15")
    }

    @Test fun profileLanguageRowAndLogoutClearingSession() {
        click("प्रोफाइल")
        see("Aarav Patil")
        see("इयत्ता १ ली - तुकडी अ")
        click("भाषा सेटिंग्ज")
        see("Language Settings")
        // The profile's class line is translated along with the labels.
        see("Class 1st - Grade A")
        rule.onNodeWithText("Logout").performScrollTo().performClick()
        see("Login")
        assertFalse(UserSession.isLoggedIn)
        // The activity is closed and launched again to prove the logout lasts: the next launch
        // opens on the welcome screen, not the dashboard.
        app.close()
        launchApp()
        see("Valmerix")
        see("लॉगिन")
        gone("नमस्कार, Aarav Patil")
    }

    @Test fun progressReportListsSubjectsAndGoesBack() {
        click("प्रगती अहवाल")
        // The row reads as lessons done out of the total, then the average score.
        see("धडे: 8/10 • सरासरी गुण: 85%")
        click("English")
        see("Lessons: 9/10 • Average score: 95%")
        back()
        see("Hello, Aarav Patil")
    }

    @Test fun eventsShowCalendarAndPhotoTitles() {
        click("कार्यक्रम")
        see("कार्यक्रम व उपक्रम")
        see("मराठी वाचन स्पर्धा")
        see("कार्यक्रमांचे फोटो")
        // The photo title "Annual Day" is shown even while Marathi is selected.
        see("Annual Day")
    }
}
