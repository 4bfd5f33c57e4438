/*
 * Registers the charging summary destination with the fragment registry as a full screen, whose
 * fragment is built from the destination's chargingSummary bundle.
 */
package com.galrebex.braderel.ui.chargingsummary

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.publicharging.braderel.ChargingSummaryDestination

fun FragmentRegistry.registerDestination() {
    val registry = this
    registry.registerPresentationType(ChargingSummaryDestination::class, PresentationType.Screen)
    // The builder creates a fresh fragment through newInstance on each call.
    registry.registerFragmentBuilder(ChargingSummaryDestination::class) { it.createFragment() }
}

fun ChargingSummaryDestination.createFragment(): Fragment =
    ChargingSummaryView.newInstance(chargingSummary)
