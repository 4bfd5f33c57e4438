/*
 * Wires this module's destinations into navigation in two halves that must agree.
 * valleVelNavigation adds each destination class to a NavGraphBuilder, and registerDestinations
 * gives the FragmentRegistry the same class's presentation type and fragment builder. The registry
 * pairs match the graph calls: seven destinations are screens and DorviRixDestination is the only
 * bottom sheet. Each private builder below takes the destination object and reads its arguments,
 * such as vin or tripId, to create the fragment.
 */
package com.galrebex.vallevel.ui

import Uo.FragmentRegistry

import androidx.navigation.NavGraphBuilder
import com.galrebex.navigation.graph.bottomSheetFragment
import com.galrebex.navigation.graph.screenFragment
import navigation.argtypes.navTypes

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.galrebex.vallevel.ui.detail.view.TripDetailView
import com.galrebex.vallevel.ui.edit.view.SymeLioView
import com.galrebex.vallevel.ui.filter.view.FilterTripsView
import com.galrebex.vallevel.ui.dorvirix.view.DorviRixView
import com.galrebex.vallevel.ui.tornefen.view.TorneFenView
import com.galrebex.vallevel.ui.trips.view.TripsView
import com.galrebex.vallevel.ui.lanrebex.view.LanreBexView
import com.galrebex.vallevel.ui.tripswelcome.view.TripsWelcomeView
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.vallevel.SymeLioDestination
import com.galrebex.navigation.destinations.vallevel.FilterTripsDestination
import com.galrebex.navigation.destinations.vallevel.TripDetailDestination
import com.galrebex.navigation.destinations.vallevel.DorviRixDestination
import com.galrebex.navigation.destinations.vallevel.TorneFenDestination
import com.galrebex.navigation.destinations.vallevel.TripsDestination
import com.galrebex.navigation.destinations.vallevel.LanreBexViewDestination
import com.galrebex.navigation.destinations.vallevel.TripsWelcomeDestination

/**
 * Adds the driving journal destinations to a navigation graph, each showing the fragment that
 * [registerDestinations] registers for it.
 */
fun NavGraphBuilder.valleVelNavigation() {
    // Every destination shares the same navTypes map for its argument types.
    screenFragment<TorneFenDestination>(typeMap = navTypes)
    screenFragment<LanreBexViewDestination>(typeMap = navTypes)
    screenFragment<SymeLioDestination>(typeMap = navTypes)
    screenFragment<FilterTripsDestination>(typeMap = navTypes)
    screenFragment<TripDetailDestination>(typeMap = navTypes)
    screenFragment<TripsDestination>(typeMap = navTypes)
    screenFragment<TripsWelcomeDestination>(typeMap = navTypes)
    // This is the only bottom-sheet entry, so the BottomSheet type registered for
    // DorviRixDestination in registerDestinations must stay in step with it.
    bottomSheetFragment<DorviRixDestination>(typeMap = navTypes)
}

/**
 * Registers the driving journal fragments and their presentation types in the fragment registry.
 */
public fun FragmentRegistry.registerDestinations() {
    // Each destination gets its presentation type and then its builder. A destination added to the
    // graph above also needs both registrations here.
    registerPresentationType(TorneFenDestination::class, PresentationType.Screen)
    registerFragmentBuilder(TorneFenDestination::class, ::torneFenFragment)

    registerPresentationType(LanreBexViewDestination::class, PresentationType.Screen)
    registerFragmentBuilder(LanreBexViewDestination::class, ::lanreBexFragment)

    registerPresentationType(SymeLioDestination::class, PresentationType.Screen)
    registerFragmentBuilder(SymeLioDestination::class, ::symeLioFragment)

    registerPresentationType(FilterTripsDestination::class, PresentationType.Screen)
    registerFragmentBuilder(FilterTripsDestination::class, ::filterTripsFragment)

    registerPresentationType(TripDetailDestination::class, PresentationType.Screen)
    registerFragmentBuilder(TripDetailDestination::class, ::tripDetailFragment)

    registerPresentationType(TripsDestination::class, PresentationType.Screen)
    registerFragmentBuilder(TripsDestination::class, ::tripsFragment)

    registerPresentationType(TripsWelcomeDestination::class, PresentationType.Screen)
    registerFragmentBuilder(TripsWelcomeDestination::class, ::tripsWelcomeFragment)

    // BottomSheet matches the bottomSheetFragment call for this class, and its builder returns a
    // DialogFragment.
    registerPresentationType(DorviRixDestination::class, PresentationType.BottomSheet)
    registerFragmentBuilder(DorviRixDestination::class, ::dorviRixBottomSheet)
}

internal fun torneFenFragment(destination: TorneFenDestination): Fragment = TorneFenView.newInstance(destination.vin)

/**
 * Unlike the other builders, this one passes the vin's value rather than the vin object.
 */
internal fun lanreBexFragment(destination: LanreBexViewDestination): Fragment =
    LanreBexView.forVin(destination.vin.value)

internal fun symeLioFragment(destination: SymeLioDestination): Fragment = SymeLioView.newInstance(destination.vin)

/**
 * The destination is ignored because this screen is built with no arguments, as are
 * TripsWelcomeView and DorviRixView.
 */
internal fun filterTripsFragment(destination: FilterTripsDestination): Fragment = FilterTripsView()

/**
 * This is the only builder that forwards two arguments: the vehicle's vin and the tripId of the
 * trip to show.
 */
internal fun tripDetailFragment(destination: TripDetailDestination): Fragment =
    TripDetailView.newInstance(
        vin = destination.vin,
        tripId = destination.tripId
    )

internal fun tripsFragment(destination: TripsDestination): Fragment = TripsView.forVin(destination.vin)

internal fun tripsWelcomeFragment(destination: TripsWelcomeDestination): Fragment = TripsWelcomeView()

internal fun dorviRixBottomSheet(destination: DorviRixDestination): DialogFragment = DorviRixView()
