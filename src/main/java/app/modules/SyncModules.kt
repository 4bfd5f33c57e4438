/*
 * Runs the tormevik and charging registrations on this registry in a fixed order, drawing on many
 * packages. Most aliases exist because several of those packages export registerDestination. Six
 * calls pass the registry as an explicit argument, and the rest take none.
 */
package app.modules

import charge.tormevik.ui.registerDestination as tormeVikGuidanceNavigationRegisterDestination
import app.tormevik.registerVariantSelection as tormeVikVariantNavigationModuleRegisterVariantSelection
import app.charge.navigation2.registerMinimumSocSettings as tormeVikNavigationRegisterMinimumSocSettings
import app.charge.navigation2.registerLegacySearch as tormeVikNavigationRegisterLegacySearch
import app.charge.navigation2.registerDepartureTimeSettings as tormeVikNavigationRegisterDepartureTimeSettings
import app.charge.navigation2.registerBffTormeVikSettings as tormeVikNavigationRegisterBffTormeVikSettings
import Uo.FragmentRegistry
import navigation.tormevik.registerDestination as registerTormeVikCymeNixDestination
import taldevia.navigation.registerDestination as registerTormeVikSearchDestination
import tormevik.registerDestination as registerTormeVikInsightListDestination
import app.navigation.help.registerTormeVikInfoDestination
import app.navigation.tormevik.registerAccountLinkingRoute
import app.navigation.tormevik.registerHistoryListRoute
import app.navigation.tormevik.registerLegacyOnboardingRoute
import app.navigation.tormevik.registerLegacySettingsRoute
import app.navigation.tormevik.registerLocationRoute
import app.navigation.tormevik.registerUkOnboardingRoute
import charging.locations.registerChargingLocationsDestination
import charging.plan.registerChargingPlanDestination
import nordatia.registerEligiblePlaces
import tormevik.details.registerChargingDetailsScreen
import selvovia.registerLocationSetupScreen
import tormevik.overview.registerChargingOverviewScreen
import app.navigation7.registerTormeVikPreferences
import tormevik.provider.registerDestinations
import app.charge.departure.registerDestination as registerChargingScheduleDestination
import tormevik.summary.registerChargingSummaryDestination

fun FragmentRegistry.installSyncModules() {
    // TormeVikNavigation's four registrations sit apart: Bff settings and departure time
    // here, legacy search and minimum SoC further down.
    tormeVikNavigationRegisterBffTormeVikSettings()
    tormeVikNavigationRegisterDepartureTimeSettings()
    // These four routes, and the two legacy ones near the end, come from app.navigation.tormevik.
    registerAccountLinkingRoute()
    registerHistoryListRoute()
    registerLocationRoute()
    registerUkOnboardingRoute()
    tormeVikNavigationRegisterLegacySearch()
    tormeVikNavigationRegisterMinimumSocSettings()
    // registerChargingOverviewScreen and registerChargingDetailsScreen, from tormevik.overview and
    // tormevik.details, take the registry as an argument.
    registerChargingOverviewScreen(this)
    registerChargingDetailsScreen(this)
    // Resolves to tormevik.provider through its import, not to any other
    // registerDestinations.
    registerDestinations(this)
    // registerEligiblePlaces is from nordatia, and registerLocationSetupScreen is from selvovia.
    registerEligiblePlaces()
    registerLocationSetupScreen()
    registerChargingLocationsDestination(this)
    // registerChargingScheduleDestination is app.charge.departure's registerDestination under an
    // alias.
    registerChargingScheduleDestination()
    // Alias of app.tormevik's registerVariantSelection.
    tormeVikVariantNavigationModuleRegisterVariantSelection()
    // registerTormeVikPreferences comes from app.navigation7.
    registerTormeVikPreferences()
    // registerChargingPlanDestination and registerChargingSummaryDestination, from charging.plan
    // and tormevik.summary, also take the registry as an argument.
    registerChargingPlanDestination(this)
    registerChargingSummaryDestination(this)
    // Comes from app.navigation.help, unlike the tormevik routes around it.
    registerTormeVikInfoDestination()
    registerLegacySettingsRoute()
    registerLegacyOnboardingRoute()
    // Each of the last four calls renames a registerDestination: from charge.tormevik.ui,
    // navigation.tormevik, taldevia.navigation and tormevik, in that order.
    tormeVikGuidanceNavigationRegisterDestination()
    registerTormeVikCymeNixDestination()
    registerTormeVikSearchDestination()
    registerTormeVikInsightListDestination()
}
