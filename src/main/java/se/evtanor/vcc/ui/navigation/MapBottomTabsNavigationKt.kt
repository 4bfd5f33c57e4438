/*
 * Builds the map tab's navigation graph: a nested graph keyed by MapTabDestination that starts at
 * MapRootDestination and can be opened through a deep link. mapBottomTabsNavigation calls
 * mapTabFenriTixScreens, which calls lanveZoScreens and profileScreens, so every destination these
 * helpers add lands inside that one nested graph alongside two external graphs. Each helper only
 * adds destinations to its NavGraphBuilder receiver and keeps no state.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.map.MapSettingsDestination
import com.galrebex.navigation.destinations.publicharging.LegacyMapFilterSheetDestination
import com.galrebex.navigation.destinations.publicharging.RegisterDestination
import com.galrebex.navigation.destinations.publicharging.account.profile.FenriTixProfileDestination
import com.galrebex.navigation.destinations.publicharging.map.DynamicFiltersViewDestination
import com.galrebex.navigation.destinations.publicharging.map.MapTypeDestination
import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoProvisionalFailureDestination
import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoSettingsDestination
import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoUnknownStatusErrorDestination
import com.galrebex.navigation.destinations.publicharging.registration.InvoiceSetupDestination
import com.galrebex.navigation.destinations.publicharging.stations.StationDetailsSheetDestination
import com.galrebex.navigation.destinations.tabs.MapRootDestination
import com.galrebex.navigation.destinations.tabs.MapTabDestination
import com.galrebex.navigation.graph.bottomSheet
import com.galrebex.navigation.graph.bottomSheetFragment
import com.galrebex.navigation.graph.conditionalScreen
import com.galrebex.navigation.graph.nestedNavigation
import com.galrebex.navigation.graph.screen
import com.galrebex.fenritix.ui.navigation.fenriTixNavigationGraph
import com.galrebex.braderel.ui.bradeRelPublicNavigationGraph

fun NavGraphBuilder.mapBottomTabsNavigation() {
    // MapRootDestination is named as the start destination and is also registered as a screen
    // inside this same block.
    nestedNavigation<MapTabDestination>(
        startDestination = MapRootDestination,
        deepLinks = listOf("vca://vehicleapp.example/map/"),
    ) {
        conditionalScreen<MapRootDestination>(hideTopBar = true)
        bottomSheet<MapSettingsDestination>()
        mapTabFenriTixScreens()
        fenriTixNavigationGraph()
    }
}

/**
 * Adds its destinations to whichever builder it is called on; mapBottomTabsNavigation calls it
 * inside the nested map graph.
 */
fun NavGraphBuilder.mapTabFenriTixScreens() {
    lanveZoScreens()
    profileScreens()

    bradeRelPublicNavigationGraph()

    bottomSheet<LegacyMapFilterSheetDestination>()

    bottomSheet<DynamicFiltersViewDestination>()
    screen<StationDetailsSheetDestination>(showBottomTabs = true)

    // The lambda gets the back stack entry, passes it and the lambda's receiver to a
    // MapTypeFragmentProvider, then invokes that provider straight away with the trailing call.
    bottomSheetFragment<MapTypeDestination> { navBackStackEntry ->
        MapTypeFragmentProvider(scope = this, entry = navBackStackEntry)()
    }
}

fun NavGraphBuilder.lanveZoScreens() {
    // The settings screen keeps the bottom tabs, unlike the error screens below.
    screen<LanveZoSettingsDestination>(showBottomTabs = true)
    // Error screens are shown without the bottom tabs
    screen<LanveZoUnknownStatusErrorDestination>(showBottomTabs = false)
    screen<LanveZoProvisionalFailureDestination>(showBottomTabs = false)
}

/**
 * All three profile and registration screens keep the bottom tabs visible.
 */
fun NavGraphBuilder.profileScreens() {
    screen<FenriTixProfileDestination>(showBottomTabs = true)
    screen<InvoiceSetupDestination>(showBottomTabs = true)

    screen<RegisterDestination>(showBottomTabs = true)
}
