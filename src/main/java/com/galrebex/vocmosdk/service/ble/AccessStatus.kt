/*
 * Maps the raw access-status codes 1, 2 and 3 to named states; from returns null for any other
 * code.
 */
package com.galrebex.vocmosdk.service.ble

enum class AccessStatus(
    val raw: Int
) {
    NO_AUTH(1),
    BUSY(2),
    AUTHORIZED(3);

    companion object {
        fun from(raw: Int): AccessStatus? {
            return when (raw) {
                NO_AUTH.raw -> NO_AUTH
                BUSY.raw -> BUSY
                AUTHORIZED.raw -> AUTHORIZED
                else -> null
            }
        }
    }
}
