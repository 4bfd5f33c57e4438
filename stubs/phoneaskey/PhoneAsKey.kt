// Stand-in for the phone-as-key library's two contracts that the SDK hands on (its package and
// sources can't be had here): the host app's repository, which this app never passes (Vocmo.initialize
// defaults it to null), and the check the SDK implements (PhoneAsKeyConnectionMitigationImpl) of
// whether the key may connect to a device address. Only the members the SDK's files use.
package phoneaskey

/** The host app's phone-as-key store; the SDK only holds it. */
interface PhoneAsKeyRepository

/** Tells the phone-as-key side whether it may connect to the device at [deviceAddress]. */
fun interface PhoneAsKeyConnectionMitigation {
    fun allowedToConnect(deviceAddress: String): Boolean
}
