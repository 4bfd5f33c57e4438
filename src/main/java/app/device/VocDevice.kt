/*
 * Describes a device with a raw SKI byte array, so equals and hashCode are hand-written; the
 * generated ones would compare the array by reference.
 */
package app.device

data class VocDevice(
    val deviceName: String,
    val deviceSki: ByteArray,
    val userRole: String,
    val ownDevice: Boolean,
) {
    companion object {
        @Suppress("MagicNumber")
        const val SKI_LENGTH = 8
    }

    // Devices are compared by name and SKI contents only.
    override fun equals(other: Any?): Boolean {
        // && binds tighter than ||, so an identical reference returns true at once; otherwise the
        // class, name and SKI contents must all match, and userRole and ownDevice are ignored.
        return this === other
                || javaClass == other?.javaClass
                && deviceName == (other as VocDevice).deviceName
                && deviceSki.contentEquals(other.deviceSki)
    }

    override fun hashCode(): Int {
        // Mixes only the name and SKI content hashes, which keeps it consistent with equals.
        return deviceName.hashCode() * 31 + deviceSki.contentHashCode()
    }
}
