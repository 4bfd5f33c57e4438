/*
 * Builds the welcome-screen deep-link handler through a companion factory and registers it as a
 * Koin factory, so each lookup creates a new handler.
 */
package se.evtanor.vcc.utils.push

import com.galrebex.car.garage.domain.invitation.setCarLinkedFromPushUseCase
import com.galrebex.car.garage.ui.removecarsuccess.RemoveCarSuccessNavigator
import com.galrebex.car.information.domain.entity.Vin
import Uo.NavigationController
import org.koin.dsl.ScopeDSL
import welcome.WelcomeScreenDeeplinkHandler

fun WelcomeScreenDeeplinkHandler.Companion.newDeepLinkHandler(
    navigation: NavigationController,
    removeCarSuccessScreenDeeplinkHandler: RemoveCarSuccessNavigator,
    setCarLinkedFromPushUseCase: (Vin) -> Unit,
): WelcomeScreenDeeplinkHandler =
    DeepLinkHandlerImpl(navigation, removeCarSuccessScreenDeeplinkHandler, setCarLinkedFromPushUseCase)

fun ScopeDSL.defineDeepLinkModule() {
    factory<WelcomeScreenDeeplinkHandler> {
        // The two get() calls resolve the navigation controller and remove-car navigator by type,
        // and the VIN callback is obtained anew for each handler.
        WelcomeScreenDeeplinkHandler.newDeepLinkHandler(get(), get(), setCarLinkedFromPushUseCase())
    }
}
