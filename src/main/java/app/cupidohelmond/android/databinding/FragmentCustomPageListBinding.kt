/*
 * Binds the custom page list layout's compose host and page list view; inflate builds the tree
 * unattached to parent, and each view is found by id once, throwing if the layout lacks it.
 */
package app.cupidohelmond.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.cupidohelmond.android.R
import com.appmysite.baselibrary.custompages.AMSPageListView

/** The views of fragment_custom_page_list.xml. */
class FragmentCustomPageListBinding(val root: View) {
    val composeView: ComposeView = root.requireViewById(R.id.composeView)
    val amsPageListView: AMSPageListView = root.requireViewById(R.id.amsPageListView)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?) =
            FragmentCustomPageListBinding(inflater.inflate(R.layout.fragment_custom_page_list, parent, false))
    }
}
