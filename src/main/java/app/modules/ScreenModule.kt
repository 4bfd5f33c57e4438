/*
 * Wires navigation into a Koin scope. registerNavigator adds the booking navigation, a scoped
 * NavigationController, the route graph and the software navigator. registerRouteGraph defines the
 * scoped FragmentRegistry that each route file in this package fills. The registry is built in one
 * apply block, so all install and register calls run in sequence against one new instance. Both
 * definitions are scoped, so Koin builds each one on first request within a scope instance and
 * reuses it for later requests there.
 */
package app.modules

import app.booking.navigation.registerBookingNavigation
import org.koin.dsl.ScopeDSL as ModuleScopePair
import app.forceupdate.nav.registerForceUpdateScreen
import app.forceupdate.nav.registerRecommendedUpdateScreen
import app.navigation.codev.registerCoDevDestination
import com.galrebex.communication.educational.ui.registerTopicsListDestination
import com.galrebex.fenritix.stations.ui.details.registerStationDetailsSheetDestination
import com.galrebex.landingex30.ui.registerLandingEX30Destination
import com.galrebex.ordertracking.ui.cardetails.registerDestination as registerCarDetailsDestination
import com.galrebex.ordertracking.ui.details.registerDestination as registerOrderDetailsDestination
import com.galrebex.ordertracking.ui.group.registerDestination as registerOrderGroupDestination
import com.galrebex.ordertracking.ui.landing.registerOrderTrackingScreen
import com.galrebex.ordertracking.ui.timeline.registerOrderTrackingTimeline
import com.galrebex.ordertracking.ui.welcome.registerDestination as registerOrderTrackingWelcomeDestination
import com.galrebex.ordertracking.v2.orderdetail.registerNavigation as registerOrderDetailNavigation
import com.galrebex.ordertracking.v2.orderhistory.registerFragmentDestination as registerOrderHistoryDestination
import com.galrebex.ordertracking.v2.orderstatus.registerOrderStatusDestination as registerOrderStatusNavigation
import com.galrebex.root.tabs.map.ui.settings.addMapSettingsDestination
import com.galrebex.rooteddevicedetection.ui.registerNavigation as registerRootedDeviceDetectionNavigation
import com.galrebex.service.booking.ui.views.bindNavigation
import com.galrebex.welcome.ui.registerWelcomeDestination
import cytevik.navigation.registerCyteVik
import app.navigation6.registerPermissionsDestination
import app.sydevex.di.registerDestination as registerSydeVexDestination
import Uo.FragmentRegistry
import Uo.NavigationController
import Uo.createFragmentRegistry
import se.evtanor.vcc.ui.navigation.create
import softwareupdate.registerSoftwareNavigator

fun ModuleScopePair.registerNavigator() {
    // registera feature navigatorer
    registerBookingNavigation()

    // Each constructor argument is resolved with get(). The scope must therefore supply a
    // navigation graph, screen helper, browser navigation and service booking navigation, or Koin
    // fails when the controller is first requested.
    scoped<NavigationController> {
        NavigationController.create(
            navigationGraph = get(),
            androidScreenHelper = get(),
            webBrowserNavigation = get(),
            serviceBookingModNavigation = get(),
        )
    }

    registerRouteGraph()

    registerSoftwareNavigator()
}

fun ModuleScopePair.registerRouteGraph() {
    scoped<FragmentRegistry> {
        // createFragmentRegistry is called on the FragmentRegistry type itself. apply runs every
        // call below with the new registry as receiver and then returns that registry as the
        // scoped value.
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
            // this@scoped is the Koin Scope receiver of the scoped lambda. It is passed here and
            // to the home tab and order tracking registrations, which gives them the same scope
            // that is building the registry.
            registerStationDetailsSheetDestination(this@scoped)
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
            registerTopicsListDestination()
            // bindNavigation from the service booking views package is the final call, so it runs
            // after every module and route above it in this block.
            bindNavigation()
        }
    }
}
