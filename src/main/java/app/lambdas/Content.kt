package app.lambdas

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

/** Sets this view's content to SwitchLambda's [kind] for [owner], run with the current composer. */
fun ComposeView.setSwitchContent(owner: Any, kind: Int) = apply { setContent { SwitchLambda(owner, kind)(currentComposer, 0) } }

/** Runs [content] in the compiled form SwitchLambda calls: owner, composer, changed flags. */
fun <T> draw(content: @Composable (T) -> Unit, owner: T, composer: Composer, changed: Int) {
    (content as ComposableLambda).invoke(owner, composer, changed)
}

/** The "methods" a screen was opened with. */
val methodsContent: @Composable (Fragment) -> Unit = { TextColumn(it.arguments?.getStringArrayList("methods").orEmpty()) }

@Composable
fun TextColumn(lines: List<String>) = Column { lines.forEach { BasicText(it) } }
