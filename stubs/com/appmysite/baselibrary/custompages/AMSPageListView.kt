// Stand-in for the app builder's own library (com.appmysite.baselibrary), which can't be had.
package com.appmysite.baselibrary.custompages

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.paging.compose.LazyPagingItems

/** The custom page list: one row a page title. */
class AMSPageListView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }

    /** Shows the items loaded so far; reading each one lets the pager load the next page. */
    fun createPagePagingList(items: LazyPagingItems<String>) {
        removeAllViews()
        for (i in 0 until items.itemCount) addView(TextView(context).apply { text = items[i] })
    }
}
