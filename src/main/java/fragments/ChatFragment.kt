/*
 * Back kind 4 screen whose view is a new ChatView, stored in chatView; ChatView.onBackPressed goes
 * back in web history when it can and does nothing otherwise.
 */
package fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView

class ChatFragment : Screen(4) {
    var chatView: ChatView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ChatView(requireContext()).also { chatView = it }
}

/** The chat's web view. */
class ChatView(context: Context) : WebView(context) {
    fun onBackPressed() {
        if (canGoBack()) goBack()
    }
}
