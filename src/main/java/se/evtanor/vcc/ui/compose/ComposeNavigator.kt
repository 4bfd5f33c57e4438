/*
 * Adapts NavigationController to two calls: opening a deeplink URI, and going to the
 * session-expired error view.
 */
package se.evtanor.vcc.ui.compose

import android.net.Uri
import com.galrebex.navigation.destinations.signin.SessionExpiredErrorViewDestination
import Uo.NavigationController

internal class ComposeNavigator(
    private val navigation: NavigationController,
) {
    fun navigateToDeeplink(deeplink: Uri) {
        navigation.navigateToUri(deeplink)
    }

    fun navigateToSessionExpired() {
        navigation.navigateTo(SessionExpiredErrorViewDestination)
    }
}
