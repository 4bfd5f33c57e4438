package se.evtanor.vcc.ui.vocmopairing.error

/**
 * Why in-car pairing stopped, handed to the pairing error screen.
 */
enum class DevicePairingErrorType {
    PermissionIsNeeded,
    PairingIsDeclinedFromCar,
    PairingIsDeclinedFromApp,
    InternalPairingError,
    PairingIsCanceled,
    BluetoothAdapterIsOff,
    LocationAdapterIsOff,
}
