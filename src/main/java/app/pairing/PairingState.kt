/*
 * Lists the states a pairing flow can be in; only the data classes carry values: an error, a
 * secret code to confirm, or the paired user's role.
 */
package app.pairing

sealed class PairingState {
    object Idle : PairingState()
    data class Error(val exception: Exception) : PairingState()
    object Connecting : PairingState()
    object Paired : PairingState()
    object Unpaired : PairingState()
    object Timeout : PairingState()
    data class SecretCodeStartConfirmation(val secretCode: String) : PairingState()
    object Cancelled : PairingState()
    data class VehiclePaired(val userRole: String) : PairingState()
    object Completed : PairingState()
}
