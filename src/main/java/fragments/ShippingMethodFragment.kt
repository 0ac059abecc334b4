package fragments

import androidx.compose.runtime.Composer
import app.lambdas.draw
import app.lambdas.methodsContent

/** The shipping methods it was opened with ("methods"). */
class ShippingMethodFragment : Screen(content = 8) {
    companion object {
        fun shippingMethodContent(fragment: ShippingMethodFragment, composer: Composer, changed: Int) = draw(methodsContent, fragment, composer, changed)
    }
}
