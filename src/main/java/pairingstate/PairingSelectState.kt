package pairingstate

/**
 * Where choosing a car for in-car pairing stands: nothing to do, an action the user must take
 * first, ready to start, or the reason the car cannot be paired.
 */
sealed class PairingSelectState {
    object NoAction : PairingSelectState()
    object ActionRequired : PairingSelectState()
    object ReadyToStart : PairingSelectState()
    object VinAccepted : PairingSelectState()
    object VinIncomplete : PairingSelectState()
    object InvalidVin : PairingSelectState()
    object InvalidVinFormat : PairingSelectState()
    object InvalidRegistration : PairingSelectState()
    object AlreadyPaired : PairingSelectState()
    object NotIcupVehicle : PairingSelectState()
    object IcupFeatureDisabled : PairingSelectState()
    object VocOnCallUnsupported : PairingSelectState()
    object SoftwareUpdateUnavailable : PairingSelectState()
    data class MissingAttributes(val message: String) : PairingSelectState()
}
