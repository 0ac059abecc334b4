package fragments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.lambdas.TextColumn
import app.lambdas.draw

/** The payment methods it was opened with ("methods"). */
class PaymentMethodFragment : Screen(content = 7) {
    companion object {
        private val methods: @Composable (PaymentMethodFragment) -> Unit =
            { TextColumn(it.arguments?.getStringArrayList("methods").orEmpty()) }

        fun paymentMethodContent(fragment: PaymentMethodFragment, composer: Composer, changed: Int) =
            draw(methods, fragment, composer, changed)
    }
}
