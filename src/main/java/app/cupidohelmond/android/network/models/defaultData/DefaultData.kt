/*
 * Default data model; every level of the theme chain down to the guest browsing flag may be null.
 */
package app.cupidohelmond.android.network.models.defaultData

class DefaultData(val currency_symbol: String, val theme: Theme?)

class Theme(val app_settings: AppSettings?)

class AppSettings(val general_settings: GeneralSettings?)

class GeneralSettings(val guest_browsing_allowed_bool: Int?)
