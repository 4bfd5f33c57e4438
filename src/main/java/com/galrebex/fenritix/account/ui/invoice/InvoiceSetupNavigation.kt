/*
 * Registers the invoice setup destination with the fragment registry as a full screen. It maps the
 * destination to a fragment built from its VIN, which the fragment then stores in its arguments.
 */
package com.galrebex.fenritix.account.ui.invoice

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.publicharging.registration.InvoiceSetupDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerInvoiceSetupScreen() {
    registerPresentationType(
        InvoiceSetupDestination::class,
        PresentationType.Screen,
    )
    registerFragmentBuilder(InvoiceSetupDestination::class, ::createInvoiceSetupFragment)
}

private fun createInvoiceSetupFragment(destination: InvoiceSetupDestination): Fragment =
    InvoiceSetupFragment.newInstance(destination.vin)
