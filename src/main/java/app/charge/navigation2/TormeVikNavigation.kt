/*
 * Registers four charging-settings destinations with FragmentRegistry and builds their fragments.
 * Each register function marks its destination type as a full Screen and installs a builder
 * lambda. The lambda receives the destination instance as it and calls that destination's create
 * extension below. That extension copies the destination's properties into the view's newInstance
 * factory. Each register function handles one destination and can be called on its own.
 */
package app.charge.navigation2

import androidx.fragment.app.Fragment
import Uo.FragmentRegistry
import com.galrebex.car.charge.calmelio.ui.bffsmartcharging.departuretime.DepartureTimeSettingsView
import com.galrebex.car.charge.calmelio.ui.bffsmartcharging.minimumsoc.MinimumSocSettingsView
import com.galrebex.car.charge.calmelio.ui.bffsmartcharging.settings.TormeVikSettingsView
import com.galrebex.car.charge.calmelio.ui.tormevik.legacysearch.TormeVikLegacySearchView
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.charge.tormevik.BffTormeVikSettingsViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.DepartureTimeSettingsViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.MinimumSocSettingsViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikLegacySearchViewDestination

fun FragmentRegistry.registerBffTormeVikSettings() {
    registerPresentationType(BffTormeVikSettingsViewDestination::class, PresentationType.Screen)
    // The builder runs per navigation with the concrete destination object, so values such as vin
    // come from that instance, not from registration time.
    registerFragmentBuilder(BffTormeVikSettingsViewDestination::class) {
        it.createBffSettingsFragment()
    }
}

fun FragmentRegistry.registerDepartureTimeSettings() {
    registerPresentationType(DepartureTimeSettingsViewDestination::class, PresentationType.Screen)
    registerFragmentBuilder(DepartureTimeSettingsViewDestination::class) {
        it.createDepartureTimeFragment()
    }
}

fun FragmentRegistry.registerMinimumSocSettings() {
    registerPresentationType(MinimumSocSettingsViewDestination::class, PresentationType.Screen)
    registerFragmentBuilder(MinimumSocSettingsViewDestination::class) {
        it.createMinimumSocFragment()
    }
}

fun FragmentRegistry.registerLegacySearch() {
    registerPresentationType(TormeVikLegacySearchViewDestination::class, PresentationType.Screen)
    registerFragmentBuilder(TormeVikLegacySearchViewDestination::class) {
        it.createLegacySearchFragment()
    }
}

/**
 * Maps destination properties to the newInstance arguments; a property added to the destination reaches
 * the fragment only if passed here.
 */
fun BffTormeVikSettingsViewDestination.createBffSettingsFragment(): Fragment {
    return TormeVikSettingsView.newInstance(vin, settingsBundle)
}

fun DepartureTimeSettingsViewDestination.createDepartureTimeFragment(): Fragment {
    return DepartureTimeSettingsView.newInstance(vin, locationId, departureTime)
}

/**
 * Unlike the other three builders, this one is internal, so it can be called only from within this
 * module.
 */
internal fun MinimumSocSettingsViewDestination.createMinimumSocFragment(): Fragment {
    return MinimumSocSettingsView.newInstance(vin, locationId, minimumSoc)
}

fun TormeVikLegacySearchViewDestination.createLegacySearchFragment(): Fragment {
    // Only ukEligibility is forwarded; this destination passes no vin or location to its fragment.
    return TormeVikLegacySearchView.newInstance(ukEligibility)
}
