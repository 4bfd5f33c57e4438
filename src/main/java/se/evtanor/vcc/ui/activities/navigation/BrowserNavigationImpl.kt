/*
 * Opens a URL for the activity. With no headers it hands the URL and flags to the scope's
 * openUrlUseCase. With headers it builds a Custom Tab whose intent carries them as a Bundle extra,
 * adds the flags, and then launches the tab from the activity.
 */
package se.evtanor.vcc.ui.activities.navigation

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galrebex.presentation.WebBrowserNavigation
import org.koin.core.scope.Scope
import androidx.browser.customtabs.CustomTabsIntent
import app.url.opener.openUrlUseCase

class BrowserNavigationImpl(
    val scope: Scope,
    val activity: AppCompatActivity,
) : WebBrowserNavigation {
    override fun openWebBrowser(
        url: String,
        headers: Map<String, String>,
        intentFlags: List<Int>,
    ) {
        // An empty URL does nothing: no launch and no error.
        if (url.isEmpty()) return
        if (headers.isEmpty()) {
            scope.openUrlUseCase.openUrl(url, intentFlags)
        } else {
            val builder = CustomTabsIntent.Builder()
            val customTabs =
                builder.build().apply {
                    val b = Bundle()
                    // Each header becomes a string entry keyed by its own name. The map has unique
                    // keys, so no entry is overwritten.
                    headers.entries.forEach { b.putString(it.key, it.value) }
                    this.intent.putExtra(
                        "com.android.browser.headers",
                        b,
                    )
                    intentFlags.forEach {
                        this.intent.addFlags(it)
                    }
                }

            builder.setShowTitle(true)
            customTabs.launchUrl(activity, Uri.parse(url))
        }
    }
}
