/*
 * Opens the page list above a plain list and checks that its rows show the stored custom page
 * titles in order. It then checks that going back shows the plain list again.
 */
package app

import android.widget.TextView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.core.view.children
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.cupidohelmond.android.network.models.AppData
import app.cupidohelmond.android.ui.activities.HomeActivity
import fragments.CustomPageListFragment
import fragments.ListFragment
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class CustomPageListTest {
    @get:Rule val compose = createAndroidComposeRule<HomeActivity>()

    @Test fun showsEveryPageOfTheAppDataInOrderAndGoesBack() {
        val list = ListFragment()
        val pages = CustomPageListFragment()
        compose.runOnUiThread { compose.activity.show(list, pages) }
        // The rows hold only the items loaded so far, so the pager must finish before they are
        // read.
        compose.waitForIdle()
        val titles = pages.binding.amsPageListView.children.map { (it as TextView).text.toString() }.toList()
        assertEquals(AppData.read(compose.activity).custom_pages, titles)
        assertTrue(titles.size > 9)
        compose.runOnUiThread { compose.activity.back() }
        assertSame(list, compose.activity.shown())
    }
}
