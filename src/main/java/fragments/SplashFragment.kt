/*
 * Back kind 8 screen that takes defaultData from AppData on attach; before then it is unset and
 * reading it throws.
 */
package fragments

import android.content.Context
import app.cupidohelmond.android.network.models.AppData
import app.cupidohelmond.android.network.models.defaultData.DefaultData

class SplashFragment : Screen(8) {
    lateinit var defaultData: DefaultData

    override fun onAttach(context: Context) {
        super.onAttach(context)
        defaultData = AppData.read(context).default_data
    }
}
