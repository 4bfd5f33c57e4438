/*
 * Registers the scanner destination with the fragment registry as a full screen. Its fragment is
 * built from the destination's shouldScanInCar and accountLinkCreationOption fields.
 */
package com.galrebex.lantetra.ui.qrscannersheet

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.lantetra.AccountLinkingQrCodeScannerDestination

fun FragmentRegistry.registerDestination() {
    registerPresentationType(
        destination = AccountLinkingQrCodeScannerDestination::class,
        type = PresentationType.Screen
    )

    registerFragmentBuilder(
        destination = AccountLinkingQrCodeScannerDestination::class
    ) { destination ->
        destination.newFragment()
    }
}

/**
 * The option passes through as a plain string and is validated only later, when analytics parses
 * it from the arguments.
 */
fun AccountLinkingQrCodeScannerDestination.newFragment(): Fragment =
    AccountLinkingQrCodeScannerView.newInstance(
        shouldScanInCar = shouldScanInCar,
        accountLinkCreationOption = accountLinkCreationOption,
    )
