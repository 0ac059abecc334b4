/*
 * Formats a numeric price string with the store's decimals, separators and currency placement,
 * starting from US symbols and replacing both separators.
 */
package utils

import app.cupidohelmond.android.network.models.settings.SettingsData
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object PriceFormatter {
    /** [price] with the settings' decimals and separators, and [symbol] at the currency position. */
    fun formatPrice(price: String, settings: SettingsData, symbol: String): String {
        val symbols = DecimalFormatSymbols(Locale.US).apply {
            decimalSeparator = settings.decimal_separator
            groupingSeparator = settings.thousand_separator
        }
        // price must parse as a double. Fraction digits are fixed and HALF_UP rounds, so 1234.5
        // with 0 decimals gives 1,235 and 0.5 with 2 gives 0.50.
        val number = DecimalFormat("#,##0", symbols).apply {
            minimumFractionDigits = settings.decimals
            maximumFractionDigits = settings.decimals
            roundingMode = RoundingMode.HALF_UP
        }.format(price.toDouble())
        // Any other value, including left or an unknown one, puts the symbol directly before the
        // number.
        return when (settings.currency_position) {
            "right" -> number + symbol
            "left_space" -> "$symbol $number"
            "right_space" -> "$number $symbol"
            else -> symbol + number
        }
    }
}
