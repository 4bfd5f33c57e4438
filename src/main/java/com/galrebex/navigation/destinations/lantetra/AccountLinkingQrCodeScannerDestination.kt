package com.galrebex.navigation.destinations.lantetra

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * Destination object for the QR code scanner.
 * @param shouldScanInCar Whether the code is scanned in the car
 * @param accountLinkCreationOption The selected account link creation option
 */
@Serializable
public data class AccountLinkingQrCodeScannerDestination(
    val shouldScanInCar: Boolean,
    val accountLinkCreationOption: String,
) : NavigationDestination
