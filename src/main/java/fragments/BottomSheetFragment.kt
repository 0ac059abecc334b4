/*
 * Sheet screen with back kind 11 and content kind 2. Five sheets, each built once by sheet from a
 * title and a text string resource, draw as a two-line column; each companion function runs its
 * sheet through draw with the caller's composer and changed flags.
 */
package fragments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.cupidohelmond.android.R
import app.lambdas.TextColumn
import app.lambdas.draw

/** A sheet whose "bottom_sheet_screen" argument picks its content. */
class BottomSheetFragment : Screen(11, 2) {
    companion object {
        /**
         * Both strings are resolved with stringResource during composition, so they come from the
         * current resources each time.
         */
        private fun sheet(title: Int, text: Int): @Composable (BottomSheetFragment) -> Unit =
            { TextColumn(listOf(stringResource(title), stringResource(text))) }

        /**
         * Companion values, so the five lambdas are shared by every sheet instance.
         */
        private val language = sheet(R.string.language_title, R.string.language_text)
        private val delete = sheet(R.string.delete_title, R.string.delete_text)
        private val logout = sheet(R.string.logout_title, R.string.logout_text)
        private val exit = sheet(R.string.exit_title, R.string.exit_text)
        private val settings = sheet(R.string.settings_title, R.string.settings_text)

        fun languageSheet(fragment: BottomSheetFragment, composer: Composer, changed: Int) = draw(language, fragment, composer, changed)

        fun deleteSheet(fragment: BottomSheetFragment, composer: Composer, changed: Int) = draw(delete, fragment, composer, changed)

        fun logoutSheet(fragment: BottomSheetFragment, composer: Composer, changed: Int) = draw(logout, fragment, composer, changed)

        fun exitSheet(fragment: BottomSheetFragment, composer: Composer, changed: Int) = draw(exit, fragment, composer, changed)

        fun settingsSheet(fragment: BottomSheetFragment, composer: Composer, changed: Int) = draw(settings, fragment, composer, changed)
    }
}
