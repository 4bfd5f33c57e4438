/*
 * Maps raw integer roles to DeviceRole values.
 */
package com.galrebex.vocmosdk.api.entities

/*
 Role of a paired device.
 */
enum class DeviceRole(val raw: Int) {
    ADMIN(1),
    USER(2),
    UNCATEGORIZED(-1);

    companion object {
        /**
         * Returns ADMIN for 1 and USER for 2. Any other value, such as 0, 3 or -1, gives
         * UNCATEGORIZED instead of throwing.
         */
        fun from(raw: Int): DeviceRole {
            return when (raw) {
                ADMIN.raw -> ADMIN
                USER.raw -> USER
                else -> UNCATEGORIZED
            }
        }
    }
}
