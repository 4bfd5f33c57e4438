package com.galrebex.fenritix.account.ui.register

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.publicharging.RegisterDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerScreen() {
    // Shown as a full screen.
    registerPresentationType(RegisterDestination::class, PresentationType.Screen)
    registerFragmentBuilder(RegisterDestination::class) { destination ->
        destination.toFragment()
    }
}

/**
 * The VIN travels in the fragment arguments, where the module reads it back with getVin.
 */
fun RegisterDestination.toFragment(): Fragment = RegisterFragment.newInstance(vin)
