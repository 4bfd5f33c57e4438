/*
 * Registers the standalone retailer details destination with the fragment registry as a full
 * screen. It also supplies the builder that turns that destination into a RetailerDetailsView
 * fragment.
 */
package app.booking.di2

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.servicebooking.StandAloneRetailerDetailsDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerRetailerDetailsDestination() {
    registerPresentationType(StandAloneRetailerDetailsDestination::class, PresentationType.Screen)
    registerFragmentBuilder(StandAloneRetailerDetailsDestination::class, ::createFragmentForDestination)
}

private fun createFragmentForDestination(destination: StandAloneRetailerDetailsDestination): Fragment {
    return createDetailsFragment(destination)
}

/**
 * Each call returns a new RetailerDetailsView, and the destination argument is not read.
 */
private fun createDetailsFragment(destination: StandAloneRetailerDetailsDestination) = RetailerDetailsView()
