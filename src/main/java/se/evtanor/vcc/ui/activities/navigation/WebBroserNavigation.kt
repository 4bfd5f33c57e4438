/*
 * Adds a scoped WebBrowserNavigation to a Koin scope, built around the scope's AppCompatActivity.
 * An empty URL does nothing. Without headers the URL goes to openUrlUseCase along with the flags.
 * With headers it opens in a Custom Tab that carries them as an extra.
 */
package se.evtanor.vcc.ui.activities.navigation

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galrebex.presentation.WebBrowserNavigation
import org.koin.dsl.ScopeDSL
import androidx.browser.customtabs.CustomTabsIntent
import app.url.opener.openUrlUseCase

internal fun ScopeDSL.declareWebBrowserNavigation() {

    scoped<WebBrowserNavigation> {

        // Fetch the Activity instance of the current scope.
        val fa = get<AppCompatActivity>()
        object : WebBrowserNavigation {
            override fun openWebBrowser(url: String, headers: Map<String, String>, intentFlags: List<Int>) {

                // An empty URL returns silently without launching anything.
                if (url.isEmpty()) {
                    return
                }
                // The Custom Tab path is only taken when headers must be attached.
                if (headers.isEmpty()) {
                    this@scoped.openUrlUseCase.openUrl(url, intentFlags)
                    return
                }

                val builder = CustomTabsIntent.Builder()
                val customTabsIntent = builder.build()

                val b = Bundle()
                headers.entries.forEach { e ->
                    b.putString(e.key, e.value)
                }
                // Each header becomes a string entry in one Bundle under the browser extra-headers
                // key.
                customTabsIntent.intent.putExtra("com.android.browser.headers", b)
                // Each flag is added to the Custom Tab's underlying intent before launch.
                intentFlags.forEach(customTabsIntent.intent::addFlags)

                builder.setShowTitle(true)
                customTabsIntent.launchUrl(fa, Uri.parse(url))
            }

        }
    }
}
