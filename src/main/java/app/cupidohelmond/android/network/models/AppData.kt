/*
 * Gson model of the bundled app data; the first read parses the raw resource and caches it in the
 * companion, and later reads return the cache.
 */
package app.cupidohelmond.android.network.models

import android.content.Context
import app.cupidohelmond.android.R
import app.cupidohelmond.android.network.models.defaultData.DefaultData
import app.cupidohelmond.android.network.models.settings.SettingsData
import com.google.gson.Gson

/** The app data shipped in res/raw/app_data.json, read once. */
class AppData(val default_data: DefaultData, val settings_data: SettingsData, val custom_pages: List<String>) {
    companion object {
        private var data: AppData? = null

        /**
         * use closes the reader even if parsing throws; nothing is cached then.
         */
        fun read(context: Context): AppData = data ?: context.resources.openRawResource(R.raw.app_data).reader()
            .use { Gson().fromJson(it, AppData::class.java) }.also { data = it }
    }
}
