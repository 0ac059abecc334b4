/*
 * Back kind 2 screen that builds one text row per option in a vertical layout; a row click passes
 * its text and index to SwitchLambda kind 1.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import app.lambdas.SwitchLambda

/** Lists the "options" it was opened with; a picked one goes to the opener as the "option" result. */
class OptionAdapter : Screen(2) {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            // A missing options argument makes !! throw while the view is built.
            requireArguments().getStringArrayList("options")!!.forEachIndexed { position, text ->
                addView(TextView(context).apply {
                    this.text = text
                    setOnClickListener { SwitchLambda(this@OptionAdapter, 1)(text, position) }
                })
            }
        }

    /**
     * Rows were added in option order, so position is also the row index; only that row ends up
     * selected.
     */
    fun selectItem(position: Int, text: String) {
        (requireView() as ViewGroup).children.forEachIndexed { i, row -> row.isSelected = i == position }
        parentFragmentManager.setFragmentResult("option", bundleOf("position" to position, "text" to text))
    }
}
