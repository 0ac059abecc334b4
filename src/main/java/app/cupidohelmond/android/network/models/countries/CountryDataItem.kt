/*
 * A country entry with only a nullable code; as a data class it compares by that code.
 */
package app.cupidohelmond.android.network.models.countries

data class CountryDataItem(val code: String?)
