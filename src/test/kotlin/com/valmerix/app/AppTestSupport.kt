// Shared test support: start the app from MainActivity (stand-in backend running, optionally logged in),
// wait with the main looper idled, read the screen's texts, take a screenshot (needs @GraphicsMode(NATIVE)).
// Use with `@get:Rule val rule = createEmptyComposeRule()` and `val app = launchApp()` in the test.
package com.valmerix.app

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.valmerix.app.data.UserSession
import com.valmerix.stubs.startStandIn
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.ServerSocket

/** Starts the backend stand-in once per JVM on a free port and points the app's `supabase.url` at it. */
fun startBackend() = synchronized(System::class.java) {
    if (System.getProperty("standin.port") == null) {
        val port = ServerSocket(0).use { it.localPort }
        startStandIn(port)
        System.setProperty("supabase.url", "http://127.0.0.1:$port")
        System.setProperty("standin.port", "$port")
    }
}

/** Launches MainActivity; [loggedIn] first saves the session of the seeded student Aarav Patil (stu001). */
fun launchApp(loggedIn: Boolean = false): ActivityScenario<MainActivity> {
    startBackend()
    if (loggedIn) {
        val context = ApplicationProvider.getApplicationContext<Context>()
        UserSession.saveSession(context, "stu001", "Aarav Patil", "9876543210", "Class 1", "1")
    }
    return ActivityScenario.launch(MainActivity::class.java)
}

/** waitUntil that first runs what is queued on the main looper (view model coroutines resume there). */
fun ComposeTestRule.waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) =
    waitUntil(timeoutMs) { shadowOf(Looper.getMainLooper()).idle(); condition() }

fun ComposeTestRule.waitUntilText(text: String, substring: Boolean = false, timeoutMs: Long = 10_000) =
    waitFor(timeoutMs) { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

/** Every text on screen (texts and text fields), in tree order. */
fun ComposeTestRule.screenTexts(): List<String> =
    onAllNodes(hasText("", substring = true), useUnmergedTree = true).fetchSemanticsNodes().flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

/** Draws the activity's window into `<build dir>/<name>` as PNG and returns the file. */
fun screenshot(app: ActivityScenario<MainActivity>, name: String): File {
    val file = File(System.getProperty("app.build.dir", "target"), name)
    app.onActivity { activity ->
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    return file
}
