package app.cupidohelmond.android.network.models.settings

/** The store's price format; currency_position is left, right, left_space or right_space. */
class SettingsData(
    val decimals: Int,
    val decimal_separator: Char,
    val thousand_separator: Char,
    val currency_position: String,
)
