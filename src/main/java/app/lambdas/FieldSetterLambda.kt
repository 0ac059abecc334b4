/*
 * Kinds 0–2 store the string argument into the shared holder. Every other kind returns whether a
 * country item's code equals that stored string, so a match depends on the value a setter stored
 * last.
 */
package app.lambdas

import app.cupidohelmond.android.network.models.countries.CountryDataItem
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class FieldSetterLambda(@JvmField val holder: Ref.ObjectRef<String>, @JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0, 1, 2 -> /* capture string arg */ { holder.element = p1 as String }
        3 -> /* predicate by country code */ (p1 as CountryDataItem).code == holder.element
        else -> /* predicate by country code */ (p1 as CountryDataItem).code == holder.element
    }
}
