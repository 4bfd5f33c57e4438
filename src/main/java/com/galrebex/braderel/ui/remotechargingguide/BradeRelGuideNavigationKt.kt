/*
 * Registers the guide destination with the fragment registry as a full screen and supplies the
 * builder that turns that destination into a fragment.
 */
package com.galrebex.braderel.ui.remotechargingguide

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.publicharging.braderel.BradeRelGuideDestination

internal fun FragmentRegistry.registerPresentingDestinations() {
    registerPresentationType(BradeRelGuideDestination::class, PresentationType.Screen)
    registerFragmentBuilder(BradeRelGuideDestination::class) { bradeRelGuideDestination ->
        createBradeRelGuideFragment(bradeRelGuideDestination)
    }
}

/**
 * Returns a new BradeRelGuideView on each call.
 */
fun createBradeRelGuideFragment(bradeRelGuideDestination: BradeRelGuideDestination): Fragment {
    return BradeRelGuideView()
}
