/*
 * Hosts screens in a fragment container above a row of tab views. onCreate shows the first tab
 * selected and registers BackPressHandler kind 1 for this activity; goHome empties the back stack
 * and reselects the first tab, and openFragment falls back to goHome.
 */
package app.cupidohelmond.android.ui.activities

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.cupidohelmond.android.R
import app.navigation.BackPressHandler

/** Screens in a fragment container above a bar of tabs. */
class HomeActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        selectTab(0)
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 1))
    }

    /**
     * Exactly the tab at index is selected; an index outside the row, like -1 from resetTabs,
     * clears every tab.
     */
    fun selectTab(index: Int) =
        requireViewById<ViewGroup>(R.id.tabs).children.forEachIndexed { i, tab -> tab.isSelected = i == index }

    fun resetTabs() = selectTab(-1)

    fun goHome() {
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        selectTab(0)
    }

    /** Shows the screen beneath [fragment], or home when nothing is beneath it. */
    fun openFragment(fragment: Fragment) {
        // fragment must still be attached, as parentFragmentManager throws otherwise.
        if (fragment.parentFragmentManager.backStackEntryCount > 0) fragment.parentFragmentManager.popBackStack()
        else goHome()
    }
}
