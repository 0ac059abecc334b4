/*
 * Routes system back presses to screen-specific handlers. Each BackPressHandler is registered
 * enabled, casts its target according to kind, and calls that type's extension handler below. Most
 * handlers ask HomeActivity to open the fragment again when hosted there and otherwise pop the
 * fragment back stack, while a few go home or finish the task instead. Exceptions inside the
 * extension handlers are printed and swallowed rather than rethrown.
 */
package app.navigation

import androidx.activity.OnBackPressedCallback
import app.cupidohelmond.android.ui.activities.HomeActivity
import app.cupidohelmond.android.ui.activities.MainActivity
import io.sentry.android.core.SentryLogcatAdapter
import fragments.BottomSheetFragment
import fragments.BottomTabFragment
import fragments.ChatFragment
import fragments.CustomPageListFragment
import fragments.DetailFragment
import fragments.ExitableFragment
import fragments.ListFragment
import fragments.MainFragment
import fragments.OptionAdapter
import fragments.ProfileEditFragment
import fragments.ProgressBarHost
import fragments.SearchFragment
import fragments.SplashFragment
import fragments.TransactionFragment
import fragments.WebFragment

/**
 * The target must be an instance of the type that kind selects; the pairing is only checked when a
 * back press arrives.
 */
class BackPressHandler(
    val target: Any,
    val kind: Int,
) : OnBackPressedCallback(true) {

    /**
     * Casts run outside the handlers' try blocks, so a target of the wrong type throws
     * ClassCastException here; only kind 1 is guarded. Any kind outside 0 to 14, negative values
     * included, falls to the TransactionFragment case.
     */
    override fun handleOnBackPressed() {
        when (kind) {
            0 -> (target as CustomPageListFragment).goBack()
            1 -> try {
                (target as HomeActivity).goHome()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            2 -> (target as OptionAdapter).handleOnBackPressed()
            3 -> (target as ExitableFragment).handleOnBackPressed()
            4 -> (target as ChatFragment).handleOnBackPressed()
            5 -> (target as MainFragment).handleOnBackPressed()
            6 -> (target as DetailFragment).handleOnBackPressed()
            7 -> (target as SearchFragment).handleOnBackPressed()
            8 -> (target as SplashFragment).handleOnBackPressed()
            9 -> (target as ProgressBarHost).handleOnBackPressed()
            10 -> (target as ListFragment).handleOnBackPressed()
            11 -> (target as BottomSheetFragment).handleOnBackPressed()
            12 -> (target as BottomTabFragment).handleOnBackPressed()
            13 -> (target as WebFragment).handleOnBackPressed()
            14 -> (target as ProfileEditFragment).handleOnBackPressed()
            else -> (target as TransactionFragment).handleOnBackPressed()
        }
    }
}

/**
 * Inside HomeActivity the press is passed on through openFragment with this adapter; in any other
 * activity the top back stack entry is popped.
 */
internal fun OptionAdapter.handleOnBackPressed() {
    try {
        if (requireActivity() is HomeActivity) {
            (requireActivity() as HomeActivity).openFragment(this)
        } else {
            requireActivity().supportFragmentManager.popBackStack()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Finishes this activity and the activities below it in the task that share its affinity.
 */
internal fun ExitableFragment.handleOnBackPressed() {
    try {
        requireActivity().finishAffinity()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

internal fun ChatFragment.handleOnBackPressed() {
    try {
        // The chat view is told first whether or not this fragment is the root. A non-root chat
        // then switches to tab 0 before reopening, while the root one goes home; a host other than
        // HomeActivity fails the cast, and that failure is only printed.
        chatView?.onBackPressed()
        if (!isRoot) {
            (requireActivity() as HomeActivity).selectTab(0)
            (requireActivity() as HomeActivity).openFragment(this)
        } else {
            (requireActivity() as HomeActivity).goHome()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

internal fun MainFragment.handleOnBackPressed() {
    try {
        // In an activity that is neither HomeActivity nor MainActivity, the press does nothing.
        if (requireActivity() is HomeActivity) {
            (requireActivity() as HomeActivity).goHome()
        } else if (requireActivity() is MainActivity) {
            requireActivity().finishAffinity()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

internal fun DetailFragment.handleOnBackPressed() {
    try {
        if (requireActivity() is HomeActivity) {
            (requireActivity() as HomeActivity).openFragment(this)
        } else {
            requireActivity().supportFragmentManager.popBackStack()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

internal fun SearchFragment.handleOnBackPressed() {
    try {
        // Unlike the similar handlers, this one resets HomeActivity's tabs before reopening.
        if (requireActivity() is HomeActivity) {
            (requireActivity() as HomeActivity).resetTabs()
            (requireActivity() as HomeActivity).openFragment(this)
        } else {
            requireActivity().supportFragmentManager.popBackStack()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

internal fun SplashFragment.handleOnBackPressed() {
    try {
        // A missing value anywhere in the settings chain counts as allowed; otherwise only a value
        // of 1 allows it, so 0 makes even HomeActivity finish the task.
        val guestBrowsingAllowed = defaultData.theme?.app_settings?.general_settings?.guest_browsing_allowed_bool?.let {
            it.toInt() == 1
        } ?: true
        if (requireActivity() is HomeActivity && guestBrowsingAllowed) {
            (requireActivity() as HomeActivity).openFragment(this)
        } else {
            requireActivity().finishAffinity()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

internal fun ProgressBarHost.handleOnBackPressed() {
    try {
        if (requireActivity() is HomeActivity) {
            // A root host goes home instead of being reopened.
            if (isRoot) (requireActivity() as HomeActivity).goHome()
            else (requireActivity() as HomeActivity).openFragment(this)
        } else {
            requireActivity().supportFragmentManager.popBackStack()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

internal fun ListFragment.handleOnBackPressed() {
    try {
        if (requireActivity() is HomeActivity) {
            (requireActivity() as HomeActivity).openFragment(this)
        } else {
            requireActivity().supportFragmentManager.popBackStack()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

internal fun BottomSheetFragment.handleOnBackPressed() {
    try {
        if (requireActivity() is HomeActivity) {
            // With no arguments or no fromBottom key the test is false, so the fragment is
            // reopened rather than going home.
            if (arguments?.getBoolean("fromBottom") == true) (requireActivity() as HomeActivity).goHome()
            else (requireActivity() as HomeActivity).openFragment(this)
        } else {
            requireActivity().supportFragmentManager.popBackStack()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

internal fun BottomTabFragment.handleOnBackPressed() {
    try {
        if (requireActivity() is HomeActivity) {
            // Same rule as the bottom sheet: fromBottom true goes home, and anything else reopens.
            if (arguments?.getBoolean("fromBottom") == true) (requireActivity() as HomeActivity).goHome()
            else (requireActivity() as HomeActivity).openFragment(this)
        } else {
            requireActivity().supportFragmentManager.popBackStack()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

internal fun WebFragment.handleOnBackPressed() {
    try {
        if (requireActivity() is HomeActivity) {
            (requireActivity() as HomeActivity).openFragment(this)
        } else {
            requireActivity().supportFragmentManager.popBackStack()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

internal fun ProfileEditFragment.handleOnBackPressed() {
    try {
        if (requireActivity() is HomeActivity) {
            (requireActivity() as HomeActivity).openFragment(this)
        } else {
            requireActivity().supportFragmentManager.popBackStack()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

internal fun TransactionFragment.handleOnBackPressed() {
    // The enabled callback still consumes the press, so no navigation happens and only an
    // error-level log entry is written.
    SentryLogcatAdapter.e(javaClass.name, "Back Pressed on Transaction")
}
