/*
 * Registers the search destination with the fragment registry as a full screen, and builds its
 * fragment by passing the destination's isRecentLimited flag into SearchFenriTixView.
 */
package com.galrebex.fenritix.ui.map.search

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.publicharging.FenriTixSearchDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerSearchDestination() {
    registerPresentationType(FenriTixSearchDestination::class, PresentationType.Screen)
    registerFragmentBuilder(FenriTixSearchDestination::class) { it.toFragment() }
}

fun FenriTixSearchDestination.toFragment(): Fragment {
   return SearchFenriTixView.newInstance(isRecentLimited)
}
