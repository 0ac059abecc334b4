/*
 * Opens fragments in a running HomeActivity and checks, through Compose semantics, what each one
 * draws. The open helper commits on the UI thread, so each screen replaces the last before the
 * next query runs.
 */
package app

import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.cupidohelmond.android.ui.activities.HomeActivity
import fragments.*
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ComposeScreensTest {
    @get:Rule val compose = createAndroidComposeRule<HomeActivity>()

    /**
     * Fragment transactions must run on the main thread, and runOnUiThread waits until they are
     * done.
     */
    private fun open(screen: androidx.fragment.app.Fragment) = compose.runOnUiThread { compose.activity.show(screen) }

    @Test fun eachSheetDrawsItsOwnTextAndOtherNamesNothing() {
        for (name in listOf("language", "delete", "logout", "exit", "settings")) {
            open(BottomSheetFragment().with("bottom_sheet_screen" to name))
            // The string resource is looked up by the sheet's name, so "logout" is checked against
            // logout_text.
            val text = compose.activity.resources.getIdentifier("${name}_text", "string", compose.activity.packageName)
            compose.onNodeWithText(compose.activity.getString(text)).assertExists()
            // An empty substring matches every node that has any text, so each named sheet must
            // draw exactly two text nodes.
            compose.onAllNodes(hasText("", substring = true)).assertCountEquals(2)
        }
        for (sheet in listOf(BottomSheetFragment().with("bottom_sheet_screen" to "cart"), BottomSheetFragment())) {
            open(sheet)
            // A "cart" sheet and a sheet with no arguments are both expected to draw no text at
            // all.
            compose.onAllNodes(hasText("", substring = true)).assertCountEquals(0)
        }
    }

    @Test fun otherKindsDrawTheirContent() {
        open(ProgressBarHost())
        compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()
        open(ReviewComposer())
        compose.onNodeWithText("Write a review").assertExists()
        compose.onNode(hasSetTextAction()).performTextInput("Lovely flowers")
        compose.onNodeWithText("Lovely flowers").assertExists()
        open(PaymentMethodFragment().with("methods" to arrayListOf("iDEAL", "Card")))
        compose.onNodeWithText("Card").assertExists()
        open(ShippingMethodFragment().with("methods" to arrayListOf("Pickup in store")))
        compose.onNodeWithText("Pickup in store").assertExists()
    }

    @Test fun clickedOptionGoesToTheOpener() {
        var result: Bundle? = null
        val options = OptionAdapter().with("options" to arrayListOf("S", "M", "L"))
        compose.runOnUiThread {
            // The listener is registered before the sheet opens and is clicked, all in one
            // blocking UI-thread block. That way the result is already there when the asserts
            // below read it.
            compose.activity.supportFragmentManager.setFragmentResultListener("option", compose.activity) { _, it -> result = it }
            compose.activity.show(options)
            (options.requireView() as ViewGroup).getChildAt(1).performClick()
        }
        assertEquals("M", result!!.getString("text"))
        assertEquals(1, result!!.getInt("position"))
        val rows = options.requireView() as ViewGroup
        assertTrue(rows.getChildAt(1).isSelected && !rows.getChildAt(0).isSelected)
    }
}
