package com.galrebex.fenritix.ui.paymentmethod.visapayment

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.publicharging.FenriTixVisaPaymentDestination
import Uo.FragmentRegistry

/**
 * The fragment is built from the destination's vin.
 */
public fun FenriTixVisaPaymentDestination.createVisaPaymentFragment(): Fragment =
    VisaPaymentView.newInstance(vin)

/**
 * Register destination to presentation type mapping for [FenriTixVisaPaymentDestination],
 * and associate it with a lambda for building a Fragment.
 */
public fun FragmentRegistry.registerVisaPaymentDestination() {
    // The presentation type and the fragment builder are keyed by the same destination class.
    registerPresentationType(FenriTixVisaPaymentDestination::class, PresentationType.Screen)
    registerFragmentBuilder(
        destination = FenriTixVisaPaymentDestination::class,
        viewBuilder = { it.createVisaPaymentFragment() },
    )
}
