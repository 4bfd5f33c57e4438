/*
 * Registers the search destination with a fragment registry and builds the support search fragment
 * from a destination. Registration pairs a Screen presentation type with a builder lambda, and the
 * builder copies the destination's country code, VIN and optional vehicle type into a session
 * configuration.
 */
package com.galrebex.presentation.support.ui.supportsearch

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.support.SearchDestination
import com.galrebex.presentation.support.session.configuration.SessionConfiguration
import com.galrebex.support.domain.SupportVehicleType
import Uo.FragmentRegistry

fun FragmentRegistry.registerSearchDestination() {
    val builder: (SearchDestination) -> Fragment = { it.buildSearchFragment() }
    registerPresentationType(SearchDestination::class, PresentationType.Screen)
    registerFragmentBuilder(SearchDestination::class, builder)
}

fun SearchDestination.buildSearchFragment(): Fragment {
    val configuration = SessionConfiguration(countryCode = countryCode, vin = vin.value, vehicleType = vehicleType?.let(SupportVehicleType::fromValue))
    return SupportSearchFragment.newInstance(sessionConfiguration = configuration)
}
