/*
 * Screen with back kind 9 and content kind 5; progressIndicator runs a fixed arc through draw with
 * this screen and the caller's composer.
 */
package fragments

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.lambdas.draw

/** A screen that shows a progress indicator while its content loads. */
class ProgressBarHost : Screen(9, 5) {
    fun progressIndicator(composer: Composer, changed: Int) = draw(indicator, this, composer, changed)

    private companion object {
        // A 270-degree arc from angle 0 with a 4 dp stroke in a 48 dp box; progressSemantics with
        // no arguments marks it as indeterminate progress.
        val indicator: @Composable (ProgressBarHost) -> Unit = {
            Canvas(Modifier.size(48.dp).progressSemantics()) {
                drawArc(Color(0xFF1565C0), 0f, 270f, false, style = Stroke(4.dp.toPx()))
            }
        }
    }
}
