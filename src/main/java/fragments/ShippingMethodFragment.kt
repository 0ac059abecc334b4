package fragments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.lambdas.TextColumn
import app.lambdas.draw

/** The shipping methods it was opened with ("methods"). */
class ShippingMethodFragment : Screen(content = 8) {
    companion object {
        private val methods: @Composable (ShippingMethodFragment) -> Unit =
            { TextColumn(it.arguments?.getStringArrayList("methods").orEmpty()) }

        fun shippingMethodContent(fragment: ShippingMethodFragment, composer: Composer, changed: Int) =
            draw(methods, fragment, composer, changed)
    }
}
