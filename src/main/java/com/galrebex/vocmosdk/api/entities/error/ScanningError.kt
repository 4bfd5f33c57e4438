package com.galrebex.vocmosdk.api.entities.error

import com.galrebex.vocmosdk.api.common.VocmoError

/**
 * Scanning errors
 */
sealed class ScanningError : VocmoError {
    /**
     * App requires location permission to do the Bluetooth pairing
     */
    data class PermissionRequiredError(override val message: String = "App requires location permission to do the Bluetooth pairing",
                                       override val cause: VocmoError? = null) : ScanningError()

    /**
     * Device Bluetooth adapter is off
     */
    data class BluetoothAdapterError(
            override val message: String = "Device Bluetooth adapter is off",
            override val cause: VocmoError? = null,
    ) : ScanningError()

    /**
     * Device Location adapter is disabled
     */
    data class LocationAdapterError(
            override val message: String = "Device Location adapter is disabled",
            override val cause: VocmoError? = null,
    ) : ScanningError()

    /**
     * Unknown error
     */
    data class InternalError(
            override val message: String = "Unknown error",
            override val cause: VocmoError? = null,
    ) : ScanningError()
}
