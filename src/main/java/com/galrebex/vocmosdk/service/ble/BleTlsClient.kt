package com.galrebex.vocmosdk.service.ble

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.utils.vocframe.VocFrame

/**
 * Delivers handshake output and decrypted data through the listener rather than through return
 * values.
 */
internal interface BleTlsClient {

    /**
     * Non-null, so a listener must be assigned. BleConnectionImpl assigns itself when it is
     * constructed.
     */
    var listener: BleTlsClientListener

    /**
     * Start the Tls handshake connection
     */
    fun start()

    /**
     * Stop the tls client and release it
     */
    fun stop()

    /**
     * Handles a VocFrame based on it's type. Either continues the tls handshake or decrypts existing connection
     * with onTlsDataDecrypted as callback.
     * @param frame The Vocframe to handle
     */
    fun handle(frame: VocFrame)

    /**
     * Indicator if the tls session has been established after a successful handshake.
     */
    fun isTlsConnectionEstablished(): Boolean

    /**
     * Encrypt the bytearray with an established Tls session.
     * @return The encrypted version of the bytearray
     */
    fun encrypt(byteArray: ByteArray): VocmoResult<ByteArray, VocmoError>
}
