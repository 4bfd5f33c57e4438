/*
 * Objects mark states without data and data classes each carry one string, so an exhaustive when
 * over this sealed type must handle every listed case.
 */
package com.galrebex.icup.pairing.ui.pairing

/**
 * States of the vehicle pairing flow.
 */
sealed class PairingState {
    object Idle : PairingState()
    object Searching : PairingState()
    object Connecting : PairingState()
    /**
     * Holds the rejected VIN; data classes compare by value, so two errors with the same VIN are
     * equal.
     */
    data class IncorrectVinError(val vin: String) : PairingState()
    data class InternalError(val message: String) : PairingState()
    object Pairing2 : PairingState()
    object Cancelled : PairingState()
    object Timeout : PairingState()
    object VinRequired : PairingState()
    object LocationServicesOff : PairingState()
    object SecretCodeRequired : PairingState()
    /**
     * Carries the secret code as a plain string, and it appears in the generated toString.
     */
    data class SecretCodeConfirmation(val secretCode: String) : PairingState()
    object ConfirmationRequired : PairingState()
    object Completed : PairingState()
    object Failed : PairingState()
    data class VehiclePaired(val userRole: String) : PairingState()
}
