/*
 * Adds routes to a FragmentRegistry for six TormeVik destinations. Each register function marks a
 * destination class as a Screen presentation and maps that same class to a builder that turns a
 * destination instance into a Fragment. Each builder is an extension-function reference, so the
 * registry gives it the destination and gets back a Fragment. Each builder forwards to a helper
 * that reads the destination's fields and calls the screen's newInstance. The legacy onboarding
 * and settings helpers return concrete view types, and their wrappers widen them to Fragment; the
 * other wrappers only forward. The register functions are independent, and none calls another.
 */
package app.navigation.tormevik

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.car.charge.calmelio.ui.tormevik.accountlinking.AccountLinkingWebView
import com.galrebex.car.charge.calmelio.ui.tormevik.history.list.TormeVikHistoryListView2
import com.galrebex.car.charge.calmelio.ui.tormevik.location.TormeVikLocationFragment
import com.galrebex.car.charge.calmelio.ui.tormevik.onboarding.TormeVikOnboardingView
import com.galrebex.car.charge.calmelio.ui.tormevik.settings.TormeVikSettingsView
import com.galrebex.car.charge.calmelio.ui.tormevik.settings.TormeVikSettingsDefaultData
import com.galrebex.car.charge.calmelio.ui.tormevik.ukonboarding.UKOnboardingFragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.charge.tormevik.LegacyTormeVikOnboardingViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.LegacyTormeVikSettingsViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikAccountLinkingWebViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikHistoryListViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikLocationViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.UkTormeVikOnboardingViewDestination

/**
 * Both calls key on the same destination class, pairing the Screen presentation type with the
 * builder for that destination.
 */
fun FragmentRegistry.registerLegacyOnboardingRoute() {
    registerPresentationType(
        LegacyTormeVikOnboardingViewDestination::class,
        PresentationType.Screen,
    )
    // The reference is an extension on the destination, so the destination instance is its single
    // argument and a Fragment is its result.
    registerFragmentBuilder(
        LegacyTormeVikOnboardingViewDestination::class,
        LegacyTormeVikOnboardingViewDestination::createLegacyOnboardingFragment,
    )
}

/**
 * This widens the concrete TormeVikOnboardingFragment to Fragment so it fits the builder's
 * factory type.
 */
private fun LegacyTormeVikOnboardingViewDestination.createLegacyOnboardingFragment(): Fragment =
    legacyOnboardingFragment()

fun FragmentRegistry.registerLegacySettingsRoute() {
    registerPresentationType(
        LegacyTormeVikSettingsViewDestination::class,
        PresentationType.Screen,
    )
    registerFragmentBuilder(
        LegacyTormeVikSettingsViewDestination::class,
        LegacyTormeVikSettingsViewDestination::createLegacySettingsFragment,
    )
}

/**
 * This widens TormeVikSettingsView to Fragment so it fits the builder's factory type.
 */
private fun LegacyTormeVikSettingsViewDestination.createLegacySettingsFragment(): Fragment =
    legacySettingsFragment()

fun FragmentRegistry.registerAccountLinkingRoute() {
    registerPresentationType(
        TormeVikAccountLinkingWebViewDestination::class,
        PresentationType.Screen,
    )
    registerFragmentBuilder(
        TormeVikAccountLinkingWebViewDestination::class,
        TormeVikAccountLinkingWebViewDestination::createAccountLinkingFragment,
    )
}

/**
 * accountLinkingFragment already returns Fragment, so this wrapper only forwards and keeps the
 * naming in line with the other builders.
 */
private fun TormeVikAccountLinkingWebViewDestination.createAccountLinkingFragment(): Fragment =
    accountLinkingFragment()

/**
 * Follows the same two-step pattern as the other routes: presentation type first, then the
 * fragment builder, both keyed by the history destination class.
 */
fun FragmentRegistry.registerHistoryListRoute() {
    registerPresentationType(
        TormeVikHistoryListViewDestination::class,
        PresentationType.Screen,
    )
    registerFragmentBuilder(
        TormeVikHistoryListViewDestination::class,
        TormeVikHistoryListViewDestination::createHistoryListFragment,
    )
}

/**
 * Forwards unchanged, since historyListFragment is already typed as Fragment.
 */
private fun TormeVikHistoryListViewDestination.createHistoryListFragment(): Fragment =
    historyListFragment()

fun FragmentRegistry.registerLocationRoute() {
    registerPresentationType(
        TormeVikLocationViewDestination::class,
        PresentationType.Screen,
    )
    registerFragmentBuilder(
        TormeVikLocationViewDestination::class,
        TormeVikLocationViewDestination::createLocationFragment,
    )
}

/**
 * Forwards unchanged, since locationFragment is already typed as Fragment.
 */
private fun TormeVikLocationViewDestination.createLocationFragment(): Fragment =
    locationFragment()

fun FragmentRegistry.registerUkOnboardingRoute() {
    registerPresentationType(
        UkTormeVikOnboardingViewDestination::class,
        PresentationType.Screen,
    )
    registerFragmentBuilder(
        UkTormeVikOnboardingViewDestination::class,
        UkTormeVikOnboardingViewDestination::createUkOnboardingFragment,
    )
}

/**
 * Forwards unchanged, since ukOnboardingFragment is already typed as Fragment.
 */
private fun UkTormeVikOnboardingViewDestination.createUkOnboardingFragment(): Fragment =
    ukOnboardingFragment()

/**
 * Only url and vin from the destination reach the account-linking web view.
 */
private fun TormeVikAccountLinkingWebViewDestination.accountLinkingFragment(): Fragment =
    AccountLinkingWebView.newInstance(url, vin)

/**
 * The history list and location screens both take vin and ukEligibility, in that order.
 */
private fun TormeVikHistoryListViewDestination.historyListFragment(): Fragment =
    TormeVikHistoryListView2.newInstance(vin, ukEligibility)

private fun TormeVikLocationViewDestination.locationFragment(): Fragment =
    TormeVikLocationFragment.newInstance(vin, ukEligibility)

/**
 * The UK onboarding screen receives the destination's accountLinkingResult along with vin.
 */
private fun UkTormeVikOnboardingViewDestination.ukOnboardingFragment(): Fragment =
    UKOnboardingFragment.newInstance(vin, accountLinkingResult)

/**
 * Unlike the other helpers, this one passes vin.value rather than vin. It returns the concrete
 * TormeVikOnboardingView and leaves widening to createLegacyOnboardingFragment.
 */
private fun LegacyTormeVikOnboardingViewDestination.legacyOnboardingFragment(): TormeVikOnboardingView =
    TormeVikOnboardingView.newInstance(vin.value)

/**
 * Every destination field is copied one-to-one into TormeVikSettingsDefaultData, and vin is
 * passed both directly and inside it. A field added to the destination must also be added here, or
 * it will not reach the screen.
 */
private fun LegacyTormeVikSettingsViewDestination.legacySettingsFragment(): TormeVikSettingsView =
    TormeVikSettingsView.newInstance(
        vin = vin,
        data = TormeVikSettingsDefaultData(
            vin = vin,
            activated = activated,
            minimumSoCInPercent = minimumSoCInPercent,
            timeToBeReady = timeToBeReady,
            hasHourlyElectricityContractType = hasHourlyElectricityContractType,
            locationId = locationId,
            address = address,
            latitude = latitude,
            longitude = longitude,
            deliveryArea = deliveryArea,
            currentlyAt = currentlyAt,
        ),
    )
