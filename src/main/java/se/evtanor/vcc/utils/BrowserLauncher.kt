package se.evtanor.vcc.utils

import android.content.Context
import android.net.Uri
import app.url.opener.CustomTabsHelper
import app.url.opener.UrlOpener
import app.url.opener.createUrlOpener

/**
 * Opens a web page outside the app: in a custom tab where one is available, otherwise in the
 * browser. A page that nothing can open is reported by the opener and otherwise ignored.
 */
class BrowserLauncher {

    fun launch(uri: Uri, context: Context) {
        UrlOpener.createUrlOpener(context, CustomTabsHelper()).openUrl(uri.toString())
    }

    fun launch(url: String, context: Context) = launch(Uri.parse(url), context)

    fun open(url: String, context: Context) = launch(url, context)
}
