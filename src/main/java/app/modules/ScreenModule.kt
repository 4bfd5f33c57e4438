package app.modules

import app.booking.navigation.registerBookingNavigation
import org.koin.dsl.ScopeDSL as ModuleScopePair
import appupdate.registerForceUpdateScreen
import appupdate.registerRecommendedUpdateScreen
import codev.registerCoDevDestination
import com.galrebex.communication.educational.ui.registerTopicsListDestination
import com.galrebex.landingex30.ui.registerLandingEX30Destination
import com.galrebex.ordertracking.ui.cardetails.registerCarDetailsDestination
import com.galrebex.ordertracking.ui.details.registerOrderDetailsDestination
import com.galrebex.ordertracking.ui.group.registerOrderGroupDestination
import com.galrebex.ordertracking.ui.landing.registerOrderTrackingScreen
import com.galrebex.ordertracking.ui.timeline.registerOrderTrackingTimeline
import com.galrebex.ordertracking.ui.welcome.registerOrderTrackingWelcomeDestination
import com.galrebex.ordertracking.v2.orderdetail.registerOrderDetailNavigation
import com.galrebex.ordertracking.v2.orderhistory.registerOrderHistoryDestination
import com.galrebex.ordertracking.v2.orderstatus.registerOrderStatusNavigation
import com.galrebex.root.tabs.map.ui.settings.addMapSettingsDestination
import com.galrebex.rooteddevicedetection.ui.registerRootedDeviceDetectionNavigation
import com.galrebex.service.booking.ui.views.bindNavigation
import com.galrebex.welcome.ui.registerWelcomeDestination
import cytevik.registerCyteVik
import permissions.registerPermissionsDestination
import sydevex.registerSydeVexDestination
import Uo.FragmentRegistry
import Uo.NavigationController
import Uo.createFragmentRegistry
import se.evtanor.vcc.ui.navigation.create
import softwareupdate.registerSoftwareNavigator

/**
 * Sets up navigation in one scope: feature navigators, a scoped NavigationController, the
 * FragmentRegistry it depends on, and the software navigator.
 */
fun ModuleScopePair.registerNavigator() {
    // registera feature navigatorer
    registerBookingNavigation()

    scoped<NavigationController> {
        // Each argument is taken with get() from the same scope, so FragmentRegistry and the other
        // inputs must be registered where this scope can resolve them.
        NavigationController.create(
            fragmentRegistry = get(),
            androidScreenHelper = get(),
            webBrowserNavigation = get(),
            bookingNavigation = get(),
        )
    }

    // Supplies the FragmentRegistry that the NavigationController above obtains through get().
    registerRouteGraph()

    registerSoftwareNavigator()
}

fun ModuleScopePair.registerRouteGraph() {
    // One FragmentRegistry per scope. Every route is installed inside apply, so the registry is
    // fully populated before anything receives it.
    scoped<FragmentRegistry> {
        // apply returns the registry itself, which becomes the scoped instance.
        FragmentRegistry.createFragmentRegistry().apply {
            // install core stuff
            installCoreModules()
            // installera moduler
            installAccountModules()
            installVehicleModules()
            installServiceModules()
            installValleVelModules()
            installProfileModules()
            installGarageModules()
            installSyncModules()
            installMessageModules()
            installConsentModules()
            installPreferenceModules()

            registerSoftwareUpdateRoutes()

            // Registrera konto
            registerAccountRoutes()
            registerChargingRoutes()
            // Inside apply, `this` is the FragmentRegistry, so this@scoped is needed to pass the
            // enclosing scope block's receiver, which this function takes as a Scope.
            registerHomeTabRoutes(this@scoped)
            registerSettingsRoutes()
            registerSupportRoutes()
            registerPrivorioRoutes()

            // installera vcc-moduler
            installLegalModules()
            // Velkommen
            registerWelcomeDestination()
            // Fjärrkontroller
            registerSydeVexDestination()
            registerCyteVik()
            registerCoDevDestination()
            registerPermissionsDestination()
            registerLandingEX30Destination()
            registerRootedDeviceDetectionNavigation()
            registerForceUpdateScreen()
            registerRecommendedUpdateScreen()
            // Registrera ordersspårning
            registerOrderTrackingScreen(scope = this@scoped)
            registerOrderStatusNavigation()
            registerOrderDetailNavigation()
            registerOrderHistoryDestination()
            registerOrderDetailsDestination()
            registerOrderGroupDestination()
            registerOrderTrackingTimeline()
            registerOrderTrackingWelcomeDestination()
            registerCarDetailsDestination()
            // registrera map-inställningar
            addMapSettingsDestination()
            // registrera parning
            installPairingModules()
            // The bare name bindNavigation on the next line comes from the service booking views
            // package.
            registerTopicsListDestination()
            bindNavigation()
        }
    }
}
