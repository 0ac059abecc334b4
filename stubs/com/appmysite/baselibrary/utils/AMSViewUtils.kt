// Stand-in for the app builder's own library (com.appmysite.baselibrary), which can't be had.
package com.appmysite.baselibrary.utils

import android.text.Html

object AMSViewUtils {
    /** [text] escaped for Html.fromHtml, which shows it as it was. */
    fun asHtmlString2(text: String): String = Html.escapeHtml(text)
}
