/*
 * Maps FenriTixBradeRelErrorDestination to the same BradeRelErrorFragment used by the other error
 * route, registered as a full screen.
 */
package com.galrebex.fenritix.ui.errorview

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.publicharging.FenriTixBradeRelErrorDestination
import Uo.FragmentRegistry

fun FenriTixBradeRelErrorDestination.toFragment(): Fragment {
  // Only the error code is carried over; it goes into the fragment arguments.
  return BradeRelErrorFragment.newInstance(errorCode)
}

fun FragmentRegistry.registerFenriTixBradeRelErrorRoutes() {
  registerPresentationType(FenriTixBradeRelErrorDestination::class, PresentationType.Screen)
  registerFragmentBuilder(FenriTixBradeRelErrorDestination::class) {
    it.toFragment()
  }
}
