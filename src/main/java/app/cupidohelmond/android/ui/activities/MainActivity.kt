/*
 * Launcher: compose content comes from setSwitchContent kind 0, the app data is read on a worker
 * thread, and HomeActivity starts once that read returns. downloadContent hands the downloading
 * label to draw with the caller's composer and changed flags.
 */
package app.cupidohelmond.android.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import app.cupidohelmond.android.R
import app.cupidohelmond.android.network.models.AppData
import app.lambdas.setSwitchContent
import app.lambdas.draw
import kotlin.concurrent.thread

/** The launcher: shows the download content while it reads the app data, then opens HomeActivity. */
class MainActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ComposeView(this).setSwitchContent(this, 0))
        // The read parses a raw resource off the main thread; if it throws, the thread ends and
        // HomeActivity never starts.
        thread {
            AppData.read(this)
            runOnUiThread { startActivity(Intent(this, HomeActivity::class.java)) }
        }
    }

    companion object {
        private val content: @Composable (MainActivity) -> Unit = { BasicText(stringResource(R.string.downloading)) }

        fun downloadContent(activity: MainActivity, flag: Boolean, composer: Composer, changed: Int) =
            draw(content, activity, composer, changed)
    }
}
