/*
 * Registers the sessions destination with the fragment registry as a full screen. Its builder
 * turns each destination into a fragment keyed by the destination's vin.
 */
package com.galrebex.fenritix.ui.chargingsessions

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.publicharging.history.FenriTixSessionsDestination

fun FragmentRegistry.registerFenriTixSessions() {
    registerPresentationType(FenriTixSessionsDestination::class, PresentationType.Screen)
    registerFragmentBuilder(FenriTixSessionsDestination::class) { fenriTixSessionsDestination: FenriTixSessionsDestination ->
        createSessionsFragment(fenriTixSessionsDestination)
    }
}

/**
 * Passes only the vin to newInstance; the destination's other data is not used.
 */
fun createSessionsFragment(destination: FenriTixSessionsDestination): Fragment {
    return ChargeSessionsFirstAvailableDateAdapter.newInstance(
        destination.vin
    )
}
