/*
 * Beacon-scanning error carrying a BeaconScannerErrorType, a message and an optional underlying
 * cause.
 */
package com.galrebex.vocmosdk.utils.beacon.api.utils

import com.galrebex.vocmosdk.api.common.VocmoError

internal data class BeaconScannerError(
    val type: BeaconScannerErrorType,
    override val message: String,
    override val cause: VocmoError? = null
) : VocmoError
