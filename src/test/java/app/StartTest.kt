/*
 * Launches the app through its launcher intent and checks that the first screen shows the download
 * message. It then runs the main looper until another activity is started and expects that
 * activity to be HomeActivity.
 */
package app

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider.getApplicationContext
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.cupidohelmond.android.ui.activities.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Starts the app as Android does, and prints what the screen shows and which activity it opens. */
@RunWith(AndroidJUnit4::class)
class StartTest {
    /**
     * The rule is empty because ActivityScenario starts the activity; the rule only queries the
     * screen.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Test fun launcherShowsDownloadContentThenOpensHome() {
        val context = getApplicationContext<Application>()
        ActivityScenario.launch<Activity>(context.packageManager.getLaunchIntentForPackage(context.packageName)).onActivity {
            compose.onNodeWithText("Downloading the store…").assertExists()
            println("${it.javaClass.simpleName} shows:\n" + compose.onRoot().printToString())
            val deadline = System.currentTimeMillis() + 10_000
            // Runs queued main-thread work until a start is recorded or ten seconds of wall time
            // pass. Peeking leaves the intent in place for the read below.
            while (shadowOf(it).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()
            // This is null when nothing was started in time.
            val opened = shadowOf(it).nextStartedActivity?.component?.className
            println("and opens $opened")
            assertEquals(HomeActivity::class.java.name, opened)
        }
    }
}
