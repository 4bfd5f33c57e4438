/*
 * Lets either activity host the OpenID login: it opens the URL in a browser and registers a login
 * receiver. The callback is invoked only with true, when that receiver fires.
 */
package se.evtanor.vcc.carsharing.auth

import se.evtanor.vcc.carsharing.ui.activities.CarSharingActivity
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity
import se.evtanor.vcc.utils.BrowserLauncher

fun CarSharingActivity.handleOpenIdLogin(url: String, callback: (success: Boolean) -> Unit) {
    val browserLauncher = BrowserLauncher()
    browserLauncher.launch(url, this)

    this.registerLoginReceiver {
        callback(true)
    }

}
fun BottomTabsActivity.handleOpenIdLogin(url: String, callback: (success: Boolean) -> Unit) {
    val browserLauncher = BrowserLauncher()
    browserLauncher.launch(url, this)

    this.registerLoginReceiver {
        callback(true)
    }
}
