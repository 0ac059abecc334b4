/*
 * Robolectric tests of back navigation: each pushes screens onto a home activity, presses back and
 * checks the shown screen, back stack depth, tab selection and whether the activity finishes.
 */
package app

import android.view.ViewGroup
import androidx.core.view.children
import app.cupidohelmond.android.R
import app.cupidohelmond.android.ui.activities.MainActivity
import com.google.gson.Gson
import fragments.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class BackNavigationTest {
    /**
     * JUnit makes a new instance for each test, so each starts with a fresh activity and list
     * screen.
     */
    private val home = home()
    private val list = ListFragment()

    /**
     * Selection of each tab in order, e.g. [true, false, false, false] when only the first of four
     * is selected.
     */
    private fun tabs() = home.requireViewById<ViewGroup>(R.id.tabs).children.map { it.isSelected }.toList()

    @Test fun backShowsTheScreenBeneathThenHomeStays() {
        home.show(list, DetailFragment()).back()
        assertSame(list, home.shown())
        home.back().back()
        assertNull(home.shown())
        assertFalse(home.isFinishing)
    }

    @Test fun searchResetsTheTabs() {
        home.show(list, SearchFragment()).back()
        assertSame(list, home.shown())
        // All deselected, which is what HomeActivity.resetTabs leaves.
        assertEquals(listOf(false, false, false, false), tabs())
    }

    @Test fun chatAndProgressScreensOpenOrGoHomeByIsRoot() {
        home.show(list, ChatFragment()).selectTab(2)
        home.back()
        assertSame(list, home.shown())
        // Without isRoot, back from chat shows the list yet still resets the tabs to the first.
        assertEquals(listOf(true, false, false, false), tabs())
        for (screen in listOf(ChatFragment(), ProgressBarHost())) {
            // With isRoot true, back from either screen empties the stack and selects the first
            // tab, as goHome does.
            home.show(list, screen.with("isRoot" to true)).selectTab(2)
            home.back()
            assertEquals(0, home.supportFragmentManager.backStackEntryCount)
            assertEquals(listOf(true, false, false, false), tabs())
        }
        home.show(list, ProgressBarHost()).back()
        assertSame(list, home.shown())
    }

    @Test fun fromBottomGoesHomeOtherwiseOpens() {
        // fromBottom false shows the screen beneath; true on a bottom tab screen empties the
        // stack.
        home.show(list, BottomSheetFragment().with("fromBottom" to false)).back()
        assertSame(list, home.shown())
        home.show(BottomTabFragment().with("fromBottom" to true)).back()
        assertEquals(0, home.supportFragmentManager.backStackEntryCount)
    }

    @Test fun guestBrowsingOneOrMissingStaysZeroEndsTheTask() {
        // No change, then a theme lacking app settings; in both cases back shows the list.
        for (setting in listOf(null, """{"theme":{}}""")) {
            val splash = SplashFragment()
            home.show(list, splash)
            setting?.let { splash.defaultData = Gson().fromJson(it, splash.defaultData.javaClass) }
            home.back()
            assertSame(list, home.shown())
        }
        val splash = SplashFragment()
        home.show(splash)
        // Guest browsing set to 0, with no screen beneath, makes back finish the activity.
        splash.defaultData = Gson().fromJson("""{"theme":{"app_settings":{"general_settings":{"guest_browsing_allowed_bool":0}}}}""", splash.defaultData.javaClass)
        assertTrue(home.back().isFinishing)
    }

    @Test fun exitableScreenEndsTheTask() {
        assertTrue(home.show(ExitableFragment()).back().isFinishing)
    }

    @Test fun transactionScreenStaysAndLogs() {
        val transaction = TransactionFragment()
        home.show(list, transaction).back()
        assertSame(transaction, home.shown())
        // Exactly one message is logged, under the fragment's class name.
        assertEquals("Back Pressed on Transaction", ShadowLog.getLogsForTag(TransactionFragment::class.java.name).single().msg)
    }

    @Test fun inAnotherActivityBackPopsAndMainScreenEndsTheTask() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The same rules inside MainActivity, with screens in its content view: a web screen pops
        // to the list, and a main screen finishes the activity.
        main.show(list, WebFragment(), container = android.R.id.content).back()
        assertSame(list, main.shown(android.R.id.content))
        assertTrue(main.show(MainFragment(), container = android.R.id.content).back().isFinishing)
    }
}
