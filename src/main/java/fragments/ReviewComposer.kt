/*
 * Content kind 6 screen; reviewContent runs the form, a review title above an editable text field,
 * through draw.
 */
package fragments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import app.cupidohelmond.android.R
import app.lambdas.draw

/** The new-review form. */
class ReviewComposer : Screen(content = 6) {
    companion object {
        private val form: @Composable (ReviewComposer) -> Unit = {
            var review by remember { mutableStateOf("") }
            Column {
                BasicText(stringResource(R.string.review_title))
                // Each edit writes review, which recomposes the field with the new text; remember
                // holds it only while the form stays in composition, so it starts empty again
                // after.
                BasicTextField(review, { review = it })
            }
        }

        fun reviewContent(owner: ReviewComposer, composer: Composer, changed: Int) = draw(form, owner, composer, changed)
    }
}
