/*
 * Maps raw role codes to roles: 1 gives ADMIN, 2 gives USER, and any other value, such as 0, gives
 * UNCATEGORIZED.
 */
package se.evtanor.vcc.vehicle.data

enum class VocDeviceRole(val raw: Int) {
    ADMIN(1),
    USER(2),
    UNCATEGORIZED(-1);

    companion object {

        fun fromRaw(raw: Int): VocDeviceRole {
            return when (raw) {
                ADMIN.raw -> ADMIN
                USER.raw -> USER
                else -> UNCATEGORIZED
            }
        }
    }
}
