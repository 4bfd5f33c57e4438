/*
 * Frame types with their header byte values 0 to 12. fromRaw maps a byte back to its type, or to
 * null for a value outside that set, and decode turns null into an invalid-type failure.
 */
package com.galrebex.vocmosdk.utils.vocframe

internal enum class VocFrameType(val raw: Int) {
    CC_MESSAGE(0),
    ECDHE_REQUEST(1),
    ECDHE_APPROVAL(2),
    AES(3),
    AES_CSR_ACTOR(4),
    AES_CSR_NEARFIELD(5),
    AES_CERT_ACTOR(6),
    AES_CERT_NEARFIELD(7),
    AES_CA(8),
    TLS(9),
    AES_BLE_CAR_INFO(10),
    AES_CAR_ACTOR_CERT(11),
    ECDHE_DECLINE(12),
    ;

    companion object {
        /**
         * Each entry needs its own branch here. A new entry left out would still encode, because
         * encode reads raw directly, but decode would reject it.
         */
        fun fromRaw(raw: Int): VocFrameType? =
            when (raw) {
                CC_MESSAGE.raw -> CC_MESSAGE
                ECDHE_REQUEST.raw -> ECDHE_REQUEST
                ECDHE_APPROVAL.raw -> ECDHE_APPROVAL
                AES.raw -> AES
                AES_CSR_ACTOR.raw -> AES_CSR_ACTOR
                AES_CSR_NEARFIELD.raw -> AES_CSR_NEARFIELD
                AES_CERT_ACTOR.raw -> AES_CERT_ACTOR
                AES_CERT_NEARFIELD.raw -> AES_CERT_NEARFIELD
                AES_CA.raw -> AES_CA
                TLS.raw -> TLS
                AES_BLE_CAR_INFO.raw -> AES_BLE_CAR_INFO
                AES_CAR_ACTOR_CERT.raw -> AES_CAR_ACTOR_CERT
                ECDHE_DECLINE.raw -> ECDHE_DECLINE
                else -> null
            }
    }
}
