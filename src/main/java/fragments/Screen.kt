/*
 * With no content kind, onCreateView returns null and the fragment has no view.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.lambdas.setSwitchContent
import app.navigation.BackPressHandler

/** A screen that registers its BackPressHandler [back] kind and draws SwitchLambda's [content] kind, where it has them. */
open class Screen(private val back: Int? = null, private val content: Int? = null) : Fragment() {
    /**
     * True only when an isRoot argument is set to true; missing arguments or a missing key read as
     * false.
     */
    val isRoot get() = arguments?.getBoolean("isRoot") == true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so the callback is active only while it is started
        // and is removed when it is destroyed.
        if (back != null) requireActivity().onBackPressedDispatcher.addCallback(this, BackPressHandler(this, back))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        content?.let { ComposeView(requireContext()).setSwitchContent(this, it) }
}
