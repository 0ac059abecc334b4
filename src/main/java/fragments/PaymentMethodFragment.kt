package fragments

import androidx.compose.runtime.Composer
import app.lambdas.draw
import app.lambdas.methodsContent

/** The payment methods it was opened with ("methods"). */
class PaymentMethodFragment : Screen(content = 7) {
    companion object {
        fun paymentMethodContent(fragment: PaymentMethodFragment, composer: Composer, changed: Int) = draw(methodsContent, fragment, composer, changed)
    }
}
