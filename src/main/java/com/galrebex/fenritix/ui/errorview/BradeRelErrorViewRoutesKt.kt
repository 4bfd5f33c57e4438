/*
 * Registers BradeRelErrorViewDestination as a full screen and builds its fragment from the
 * destination's error code.
 */
package com.galrebex.fenritix.ui.errorview

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.publicharging.braderel.BradeRelErrorViewDestination
import Uo.FragmentRegistry

/**
 * The error code goes into the fragment's arguments, where the DI module reads it back.
 */
fun BradeRelErrorViewDestination.createFragment(): Fragment =
  BradeRelErrorFragment.newInstance(errorCode)

fun FragmentRegistry.registerBradeRelErrorViewRoutes() {
  registerPresentationType(BradeRelErrorViewDestination::class, PresentationType.Screen)
  registerFragmentBuilder(BradeRelErrorViewDestination::class) { destination ->
    destination.createFragment()
  }
}
