/*
 * Lists the A/B test parameters, each pairing a lookup key with a default value; all three default
 * to false.
 */
package se.evtanor.vcc.common.abTest

/**
 * defaultValue is typed Any, so a reader must cast it to the type it expects.
 */
enum class ABTestParameters(val key: String, val defaultValue: Any) {
    PAIRING_GUIDE_V2_KEY(
        key = "pairingGuideV2",
        defaultValue = false,
    ),
    TURN_ON_BLUETOOTH_V2_KEY(
        key = "turnOnBluetoothV2",
        defaultValue = false,
    ),
    PAIRING_USER_PROFILE_KEY(
        key = "pairingUserProfile",
        defaultValue = false,
    ),
}
