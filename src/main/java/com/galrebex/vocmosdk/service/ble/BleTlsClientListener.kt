/*
 * Receives decrypted data, encoded outgoing TLS frames, errors and the handshake-done event.
 */
package com.galrebex.vocmosdk.service.ble

interface BleTlsClientListener {
    fun onTlsDataDecrypted(data: ByteArray)

    fun onTlsWrite(byteArray: ByteArray)

    fun onTlsError(error: Throwable)

    fun onTlsEstablished()
}
