package com.galrebex.vocmosdk.api.entities

/**
 * A paired device.
 * @param deviceName The name of the paired device
 * @param deviceSki The SKI of the paired device
 * @param userRole The role for selected device
 */
data class Device(
    val deviceName: String,
    val deviceSki: ByteArray,
    val userRole: String,
    val ownDevice: Boolean = false
) {
    companion object {
        private const val salt = 31
    }

    /**
     * Two devices are equal when name and SKI bytes match; userRole and ownDevice are ignored, and
     * the SKI is compared by content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != Device::class.java) return false

        other as Device

        if (deviceName != other.deviceName) return false
        if (!deviceSki.contentEquals(other.deviceSki)) return false

        return true
    }

    /**
     * Uses the same two fields as equals, so equal devices hash alike.
     */
    override fun hashCode(): Int {
        var result = deviceName.hashCode()
        result = salt * result + deviceSki.contentHashCode()
        return result
    }
}
