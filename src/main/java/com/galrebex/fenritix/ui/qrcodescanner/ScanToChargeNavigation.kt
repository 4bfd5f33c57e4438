/*
 * Registers the scan-to-charge destination with the fragment registry as a full screen and
 * supplies a builder that creates its fragment from the destination's vin.
 */
package com.galrebex.fenritix.ui.qrcodescanner

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.publicharging.FenriTixScanToChargeDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerNavigation() {
    registerPresentationType(FenriTixScanToChargeDestination::class, PresentationType.Screen)
    // The builder receives the destination and delegates to createScreenFragment.
    registerFragmentBuilder(FenriTixScanToChargeDestination::class) { it.createScreenFragment() }
}

fun FenriTixScanToChargeDestination.createScreenFragment(): Fragment {
    return QrCodeScannerView.newInstance(vin = vin)
}
