/*
 * Registers FenriTixNonRecoverableErrorViewDestination as a full screen whose fragment takes no
 * arguments.
 */
package com.galrebex.fenritix.ui.errorview

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.publicharging.FenriTixNonRecoverableErrorViewDestination
import Uo.FragmentRegistry

/**
 * The destination's data is ignored, so every fragment is built the same way, with no arguments.
 */
fun FenriTixNonRecoverableErrorViewDestination.createFragment(): Fragment =
  NonRecoverableErrorFragment()

fun FragmentRegistry.registerFenriTixNonRecoverableErrorRoutes() {
  registerPresentationType(FenriTixNonRecoverableErrorViewDestination::class, PresentationType.Screen)
  registerFragmentBuilder(FenriTixNonRecoverableErrorViewDestination::class) { destination ->
    destination.createFragment()
  }
}
