/*
 * Opens URIs in a Custom Tab with slide animations and a visible page title, optionally pinned to
 * one package and given extra intent flags. Availability is checked separately by binding to
 * Chrome's Custom Tabs service and unbinding at once, using a connection whose callbacks do
 * nothing.
 */
package app.url.opener

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import androidx.browser.customtabs.CustomTabsServiceConnection

internal class CustomTabsHelper {

    fun launchCustomTab(
        context: Context,
        uri: Uri,
        packageName: String? = null,
        flags: List<Int> = listOf()
    ) {
        val builder = CustomTabsIntent.Builder().apply {
            setStartAnimations(context, R.anim.slide_in_right, R.anim.slide_out_left)
            setExitAnimations(context, R.anim.slide_in_left, R.anim.slide_out_right)
            setShowTitle(true)
        }

        val customTabsIntent = builder.build()

        customTabsIntent.intent.run {
            // Pinning the package makes only that app handle the tab; when it is null, the system
            // chooses the handler.
            if (packageName != null) {
                `package` = packageName
            }
            flags.forEach { addFlags(it) }
        }
        customTabsIntent.launchUrl(context, uri)
    }

    fun isChromeCustomTabsAvailable(context: Context): Boolean {
        val serviceIntent = Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).apply {
            `package` = Companion.chromePackage
        }

        val connection = CustomTabsConnection()
        // The bind result only reports whether the service could be found and a bind started; no
        // callback is awaited. BIND_WAIVE_PRIORITY keeps this check from raising the service's
        // importance.
        val isAvailable = context.bindService(
            serviceIntent,
            connection,
            Context.BIND_AUTO_CREATE or Context.BIND_WAIVE_PRIORITY
        )

        context.unbindService(connection)

        return isAvailable
    }

    private companion object {
        private const val chromePackage: String = "com.android.chrome"
    }

    private class CustomTabsConnection : CustomTabsServiceConnection() {

        override fun onServiceDisconnected(name: ComponentName) {
            // NO-OP
        }

        override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
            // NO-OP.
        }
    }
}
