/*
 * Registers the home tab charging destinations. Unlike most route files here, it takes the Koin
 * Scope passed from registerRouteGraph, which the charge destination needs to read a feature flag.
 */
package app.modules

import chargelimit.navigation.registerDestinations as registerChargeLimitDestinations
import app.navigation.destinations.registerEvteRelDestination
import navigation.registerEditDranoVoDestination
import featureflags.charging.supportsNewChargeView
import elriren.registerScreen as registerChargingOptionsDestination
import chargingstatus.registerChargingStatusDestination
import app.zentalio.registerJalleRexDestination
import org.koin.core.scope.Scope
import Uo.FragmentRegistry
import se.evtanor.vcc.ui.fragments.hometab.charge.registerChargeDestination

fun FragmentRegistry.registerHomeTabRoutes(scope: Scope) {
    // supportsNewChargeView is called once each time this function runs, and its result is passed
    // on as supportsNewChargeScreen.
    registerChargeDestination(
        supportsNewChargeScreen = scope.supportsNewChargeView()
    )
    registerChargeLimitDestinations()
    registerEvteRelDestination()
    registerEditDranoVoDestination()
    registerJalleRexDestination()
    registerChargingOptionsDestination()
    registerChargingStatusDestination()
}
