package app.modules

import app.charge.navigation.TormeVikNavigation
import Uo.FragmentRegistry
import app.navigation.help.registerTormeVikInfoDestination
import app.navigation.tormevik.registerAccountLinkingRoute
import app.navigation.tormevik.registerHistoryListRoute
import app.navigation.tormevik.registerLegacyOnboardingRoute
import app.navigation.tormevik.registerLegacySettingsRoute
import app.navigation.tormevik.registerLocationRoute
import app.navigation.tormevik.registerUkOnboardingRoute
import app.tormevik.TormeVikVariantNavigationModule
import charge.tormevik.ui.TormeVikGuidanceNavigation
import charging.locations.registerChargingLocationsDestination
import charging.plan.registerChargingPlanDestination
import nordatia.registerEligiblePlaces
import tormevik.details.registerChargingDetailsScreen
import tormevik.locationsetup.registerLocationSetupScreen
import tormevik.overview.registerChargingOverviewScreen
import tormevik.preferences.registerTormeVikPreferences
import tormevik.provider.registerDestinations
import tormevik.schedule.registerChargingScheduleDestination
import tormevik.summary.registerChargingSummaryDestination

fun installSyncModules(registry: FragmentRegistry) {
    // TormeVikNavigation's four registrations sit apart: Bff settings and departure time
    // here, legacy search and minimum SoC further down.
    TormeVikNavigation.registerBffTormeVikSettings(registry)
    TormeVikNavigation.registerDepartureTimeSettings(registry)
    registerAccountLinkingRoute(registry)
    registerHistoryListRoute(registry)
    registerLocationRoute(registry)
    registerUkOnboardingRoute(registry)
    TormeVikNavigation.registerLegacySearch(registry)
    TormeVikNavigation.registerMinimumSocSettings(registry)
    registerChargingOverviewScreen(registry)
    registerChargingDetailsScreen(registry)
    // Resolves to tormevik.provider through its import, not to any other
    // registerDestinations.
    registerDestinations(registry)
    registerEligiblePlaces(registry)
    registerLocationSetupScreen(registry)
    registerChargingLocationsDestination(registry)
    registerChargingScheduleDestination(registry)
    TormeVikVariantNavigationModule.registerVariantSelection(registry)
    registerTormeVikPreferences(registry)
    registerChargingPlanDestination(registry)
    registerChargingSummaryDestination(registry)
    // Comes from app.navigation.help, unlike the tormevik routes around it.
    registerTormeVikInfoDestination(registry)
    registerLegacySettingsRoute(registry)
    registerLegacyOnboardingRoute(registry)
    TormeVikGuidanceNavigation.registerDestination(registry)
}
