/*
 * Helpers the tests use to open, go back through and read the screens in an activity's container,
 * and to give fragments arguments.
 */
package app

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.cupidohelmond.android.R
import app.cupidohelmond.android.ui.activities.HomeActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

fun home(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

/** Opens each screen over the one before, as the app opens screens. */
fun <A : FragmentActivity> A.show(vararg screens: Fragment, container: Int = R.id.container) = apply {
    // The back stack lets back show the previous screen. Running pending transactions means the
    // views exist when show returns.
    screens.forEach { supportFragmentManager.beginTransaction().replace(container, it).addToBackStack(null).commit() }
    supportFragmentManager.executePendingTransactions()
}

fun FragmentActivity.back() = apply {
    onBackPressedDispatcher.onBackPressed()
    // Idling lets the pop finish before shown is read.
    shadowOf(Looper.getMainLooper()).idle()
}

fun FragmentActivity.shown(container: Int = R.id.container) = supportFragmentManager.findFragmentById(container)

/**
 * Replaces any existing arguments and returns the same fragment.
 */
fun <F : Fragment> F.with(vararg arguments: Pair<String, Any?>) = apply { this.arguments = bundleOf(*arguments) }
