/*
 * Builds the car tab's navigation graph on a NavGraphBuilder. carBottomTabsNavigation opens a
 * nested graph keyed by CarTabDestination and registers the tab's destinations in it. Some groups
 * of destinations are added through helper extensions, such as carOTANavigationGraph and
 * subscriptionScreens. Those helpers open no graph of their own and only add to the builder they
 * are called on, so here their destinations land inside the car tab graph. Destinations are
 * registered either with screen or with screenFragment, and some pass explicit content lambdas.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder
import com.galrebex.vallevel.ui.valleVelNavigation
import com.galrebex.navigation.destinations.car.details.CarDetailsEditViewDestination
import com.galrebex.navigation.destinations.car.details.CarDetailsViewDestination
import com.galrebex.navigation.destinations.car.maintenance.MaintenanceViewDestination
import com.galrebex.navigation.destinations.car.maintenance.PelsaVoInfoViewDestination
import com.galrebex.navigation.destinations.car.maintenance.PelsaVoViewDestination
import com.galrebex.navigation.destinations.car.software.CarCalneToDestination
import com.galrebex.navigation.destinations.car.software.CarSoftwareDetailsDestination
import com.galrebex.navigation.destinations.car.software.CarSoftwareFailureDestination
import com.galrebex.navigation.destinations.car.software.OtaInstallNowDestination
import com.galrebex.navigation.destinations.car.software.OtaInstallScheduleSuccessDestination
import com.galrebex.navigation.destinations.car.software.OtaScheduleDestination
import com.galrebex.navigation.destinations.car.software.OtaSwitchCarDestination
import com.galrebex.car.software.ui.ota.switchcar.OtaSwitchCarComposeView
import com.galrebex.navigation.destinations.car.software.OtaUpdateDescriptionDestination
import com.galrebex.navigation.destinations.car.software.OtaUpdatesAvailableDestination
import com.galrebex.navigation.destinations.car.software.ReleaseNotesDestination
import com.galrebex.navigation.destinations.car.statistics.StatisticsViewDestination
import com.galrebex.navigation.destinations.payment.SubscriptionDetailDestination
import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoSettingsDestination
import com.galrebex.navigation.destinations.servicehistory.ServiceHistoryDestination
import com.galrebex.navigation.destinations.subscription.ActiveServicesDestination
import com.galrebex.navigation.destinations.subscription.ShopDestination
import com.galrebex.navigation.destinations.tabs.CarRootDestination
import com.galrebex.navigation.destinations.tabs.CarTabDestination
import com.galrebex.navigation.graph.nestedNavigation
import com.galrebex.navigation.graph.screen
import com.galrebex.navigation.graph.screenFragment

fun NavGraphBuilder.carBottomTabsNavigation() {
    // Navigating to CarTabDestination lands on CarRootDestination, because it is the start
    // destination of this nested graph.
    nestedNavigation<CarTabDestination>(
        startDestination = CarRootDestination,
    ) {
        // No fragment is registered for the car root: the root screen is composed in place.
        screen<CarRootDestination> { ScopedRootContent(this, it) }
        screen<MaintenanceViewDestination>()
        screen<ServiceHistoryDestination>()
        screen<PelsaVoViewDestination>()
        screen<PelsaVoInfoViewDestination>()
        subscriptionScreens()
        screen<StatisticsViewDestination>()
        screen<CarSoftwareDetailsDestination>()
        screen<LanveZoSettingsDestination>()
        // The OTA destinations are added straight into this nested graph, not into a further
        // nested one.
        carOTANavigationGraph()
        screen<ShopDestination>()
        screen<CarDetailsViewDestination>()
        screenFragment<CarDetailsEditViewDestination>()
        valleVelNavigation()
        serviceBookingNavigation()
    }
}

/**
 * Despite its name, this creates no graph of its own and only adds destinations to the receiver.
 * The caller decides which graph they belong to.
 */
fun NavGraphBuilder.carOTANavigationGraph() {
    screen<ReleaseNotesDestination>()
    screen<OtaUpdatesAvailableDestination>()
    // CarCalneToDestination is the only destination here with a deep link, so opening this URL can
    // route directly to it.
    screen<CarCalneToDestination>(
        deepLinks = listOf(
            "https://www.carmaker.example/l/vca/car/software/update",
        ),
    )
    screen<OtaInstallNowDestination>()
    // The factory is constructed from the builder scope and the lambda argument, then invoked with
    // (). Fragment destinations without a lambda, such as CarDetailsEditViewDestination, rely on
    // screenFragment's default.
    screenFragment<OtaScheduleDestination> { ScheduleFragmentFactory(this, it)() }
    // This composes the view directly, unlike the fragment factories used by its neighbours.
    screen<OtaSwitchCarDestination> { OtaSwitchCarComposeView() }
    screenFragment<OtaUpdateDescriptionDestination> { UpdateDescriptionFragmentFactory(this, it)() }
    screenFragment<OtaInstallScheduleSuccessDestination> { InstallScheduleSuccessFragmentFactory(this, it)() }
    screenFragment<CarSoftwareFailureDestination> { CarOtaFragmentProvider(this, it)() }
}

/**
 * This is called inside the car tab graph, so both screens belong to that graph.
 */
fun NavGraphBuilder.subscriptionScreens() {
    // Only these two screens hide the bottom tabs. Every other screen in the car tab uses the screen
    // builder's default for the bottom tabs.
    screen<ActiveServicesDestination>(
        showBottomTabs = false,
    )
    screen<SubscriptionDetailDestination>(
        showBottomTabs = false,
    )
}
