/*
 * Reads the pending link URI kept on the application instance, resolves its path, and for a
 * car-removed or car-linked path pulls the VIN (and for removal the car name) from it before
 * navigating. Other paths do nothing and leave the stored URI in place, so a later call sees the
 * same link again.
 */
package se.evtanor.vcc.utils.push

import android.net.Uri
import com.galrebex.car.garage.ui.removecarsuccess.RemoveCarSuccessNavigator
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.deeplink.DeepLinkUtil
import com.galrebex.navigation.destinations.car.garage.InviteAcceptResultDestination
import Uo.NavigationController
import se.evtanor.vcc.application.BaseApplication
import welcome.WelcomeScreenDeeplinkHandler

internal class DeepLinkHandlerImpl(
    private val navigation: NavigationController,
    private val removeCarSuccessScreenDeeplinkHandler: RemoveCarSuccessNavigator,
    private val setCarLinkedFromPushUseCase: (Vin) -> Unit,
) : WelcomeScreenDeeplinkHandler {
    override fun handleDeepLink() {
        val uri: Uri? = BaseApplication.instance.linkUri
        uri?.let { it ->
            val parser = DeepLinkUtil
            when (parser.resolveUriPath(it)) {
                DeepLinkUtil.UriPaths.URI_CAR_REMOVED -> {
                    val vin = parser.getVin(it)
                    val carName = parser.getCarName(it)
                    // Cleared before the checks, so a link with missing fields is dropped, and a
                    // repeated call does not handle the same link twice.
                    BaseApplication.instance.linkUri = null
                    // An empty VIN or a missing car name ends handling here with no navigation.
                    if (vin.isNullOrEmpty() || carName == null) return
                    removeCarSuccessScreenDeeplinkHandler.navigateToRemoveCarSuccess(Vin(vin), carName)
                }

                DeepLinkUtil.UriPaths.URI_CAR_LINKED -> {
                    val vin = parser.getVin(it)
                    BaseApplication.instance.linkUri = null
                    if (vin.isNullOrEmpty()) return
                    // The injected VIN callback runs before the invite result destination is
                    // opened.
                    setCarLinkedFromPushUseCase(Vin(vin))
                    navigation.navigateTo(InviteAcceptResultDestination)
                }

                else -> {
                    // do nothing
                }
            }
        }
    }
}
