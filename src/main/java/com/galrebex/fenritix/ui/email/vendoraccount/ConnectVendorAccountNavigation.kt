/*
 * Registers how ConnectVendorAccountViewDestination is shown. It is presented as a Screen and
 * built into a ConnectVendorAccountView fragment that carries the destination's vin.
 */
package com.galrebex.fenritix.ui.email.vendoraccount

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.publicharging.ConnectVendorAccountViewDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerDestination() {
    registerPresentationType(ConnectVendorAccountViewDestination::class, PresentationType.Screen)
    registerFragmentBuilder(ConnectVendorAccountViewDestination::class) { destination ->
        destination.createFragmentFromDestination()
    }
}

/**
 * Only the vin passes from the destination to the fragment.
 */
fun ConnectVendorAccountViewDestination.createFragmentFromDestination(): Fragment =
    ConnectVendorAccountView.newInstance(
        vin = vin,
    )
