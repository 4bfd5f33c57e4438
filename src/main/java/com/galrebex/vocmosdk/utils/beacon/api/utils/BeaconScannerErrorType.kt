/*
 * Closed set of beacon-scanner failure kinds: a parse failure, no BLE available, or an unknown
 * error.
 */
package com.galrebex.vocmosdk.utils.beacon.api.utils

internal sealed class BeaconScannerErrorType {
    object ParseError : BeaconScannerErrorType()
    object NoBleAvailable : BeaconScannerErrorType()
    object UnknownError : BeaconScannerErrorType()
}
