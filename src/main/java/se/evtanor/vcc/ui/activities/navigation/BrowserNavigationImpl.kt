package se.evtanor.vcc.ui.activities.navigation

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galrebex.presentation.WebBrowserNavigation
import org.koin.core.scope.Scope
import p.c_2
import urlopener.getUrlOpener

class BrowserNavigationImpl(
    val scope: Scope,
    val activity: AppCompatActivity,
) : WebBrowserNavigation {
    override fun openWebBrowser(
        url: String,
        headers: Map<String, String>,
        intentFlags: List<Int>,
    ) {
        // An empty URL is silently ignored.
        if (url.isEmpty()) return
        // Header-less URLs go through the plain opener; headers require this intent-based path.
        if (headers.isEmpty()) {
            scope.getUrlOpener().open(url, intentFlags)
        } else {
            val builder = c_2.d_2()
            val customTabs =
                builder.a().apply {
                    val b = Bundle()
                    headers.entries.forEach { b.putString(it.key, it.value) }
                    // Headers travel as one Bundle of string pairs under this extra key.
                    this.a.putExtra(
                        "com.android.browser.headers",
                        b,
                    )
                    // Flags are applied to the same intent, matching the header-less path.
                    intentFlags.forEach {
                        this.a.addFlags(it)
                    }
                }

            builder.i(true)
            customTabs.a(activity, Uri.parse(url))
        }
    }
}
