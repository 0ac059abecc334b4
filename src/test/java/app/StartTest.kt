package app

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.cupidohelmond.android.ui.activities.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The app started as Android starts it; it prints what the screen shows and which activity it opens. */
@RunWith(AndroidJUnit4::class)
class StartTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test fun launcherShowsDownloadContentThenOpensHome() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        ActivityScenario.launch<Activity>(launch).onActivity { activity ->
            compose.onNodeWithText("Downloading the store…").assertExists()
            println("Screen of ${activity.javaClass.simpleName}:\n" + compose.onRoot().printToString())
            while (shadowOf(activity).peekNextStartedActivity() == null) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            val opened = shadowOf(activity).nextStartedActivity.component!!.className
            println("Opens: $opened")
            assertEquals(HomeActivity::class.java.name, opened)
        }
    }
}
