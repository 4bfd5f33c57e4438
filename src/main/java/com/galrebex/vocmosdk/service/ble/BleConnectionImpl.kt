/*
 * Turns a woken remote device into an encrypted message channel. connect asks the awakener to wake
 * the device; once it hands over a BleClient, this class subscribes to notifications on the read
 * characteristic and starts the TLS handshake. Incoming notifications are decoded as VocFrames and
 * passed to the TLS client, which either writes handshake bytes back through onTlsWrite or returns
 * decrypted bytes. Those bytes are decoded again and must form a CC_MESSAGE frame. Outgoing data
 * takes the reverse path, and every error reaches the BleConnectionListener through
 * onReceived(error) rather than as an exception.
 */
package com.galrebex.vocmosdk.service.ble

import android.annotation.SuppressLint
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.common.toVocmoException
import com.galrebex.vocmosdk.service.ble.entities.BleResponse
import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.vocmosdk.utils.logging.Logger
import com.galrebex.vocmosdk.utils.vocframe.VocFrame
import com.galrebex.vocmosdk.utils.vocframe.VocFrameCoder
import com.galrebex.vocmosdk.utils.vocframe.VocFrameType
import java.util.UUID

/**
 * The BleConnection handles the public interface to the ble connection.
 * It hides all underlying access to awaken, ble, tls, decoding and decryption.
 */
internal class BleConnectionImpl(
    private val awakener: BleAwakener,
    private val bleTlsClient: BleTlsClient,
    private val serviceUuid: UUID,
    private val readCharacteristicUuid: UUID,
    private val writeCharacteristicUuid: UUID,
    private val vocFrameCoder: VocFrameCoder,
) : BleConnection,
    BleListener,
    BleTlsClientListener,
    BleAwakenerListener {
    /**
     * Stays null until onBleAwakened; until then, and while its payloadSize is null, send and
     * incoming notifications are dropped.
     */
    private var bleClient: BleClient? = null
    override var listener: BleConnectionListener? = null
    private val tag = getTag(this)

    /**
     * Registering here routes awakener and TLS callbacks to this instance before connect is ever
     * called.
     */
    init {
        awakener.listener = this
        bleTlsClient.listener = this
    }

    override fun connect() {
        // Only begins the wake-up; success is reported later by onTlsEstablished, and a failed
        // wake-up by onFailed.
        awakener.awakeRemote()
    }

    override fun disconnect() {
        // Stops the TLS session first; the BLE link is closed only if a client was already
        // received from the awakener.
        bleTlsClient.stop()
        bleClient?.disconnect()
    }

    override fun isConnected(): Boolean {
        // Reports true only after the TLS handshake succeeds, so a BLE link alone does not count
        // as connected.
        return bleTlsClient.isTlsConnectionEstablished()
    }

    override fun onBleAwakened(bleClient: BleClient) {
        bleClient.addListener(this)
        this.bleClient = bleClient
        // Notifications are enabled before the handshake starts, so the remote's handshake replies
        // arrive through onCharacteristicChanged.
        this.bleClient!!.setNotifications(serviceUuid, readCharacteristicUuid)

        bleTlsClient.start()
    }

    override fun onConnected(client: BleClient) {
        super.onConnected(client) // Just for logging
    }

    override fun onCharacteristicRead(response: BleResponse) {
        super.onCharacteristicRead(response) // Just for logging
    }

    override fun onCharacteristicChanged(response: BleResponse) {
        super.onCharacteristicChanged(response) // Just for logging

        if (bleClient?.payloadSize == null) {
            Logger.E(tag, "Can't handle onCharacteristicChanged, the payloadSize is not determined yet")
            return
        }

        val data = response.data

        if (data != null) {
            onDataAssembled(data)
        }
    }

    /**
     * Data that fails the base frame check, or fails to decode, is only logged here and never
     * reaches the listener.
     */
    fun onDataAssembled(data: ByteArray) {
        Logger.instance.verbose(tag, "onDataAssembled: ${data.size}")
        if (!vocFrameCoder.isVocBaseFrame(data)) {
            Logger.instance.error(tag, "Received no voc frame")
            return
        }

        when (val decodeResult = vocFrameCoder.decode(data)) {
            is VocmoResult.Success -> {
                val frame = decodeResult.value

                bleTlsClient.handle(frame)
            }
            is VocmoResult.Failure -> Logger.vocmoError(tag, decodeResult.error)
        }
    }

    override fun onTlsDataDecrypted(data: ByteArray) {
        when (val decodeResult = vocFrameCoder.decode(data)) {
            is VocmoResult.Success -> {
                val frame = decodeResult.value

                // The decrypted bytes must themselves encode a CC_MESSAGE frame; any other type is
                // reported as an error, and its payload is discarded.
                if (frame.type != VocFrameType.CC_MESSAGE) {
                    val message = "Expecting VocFrame of type CC_MESSAGE after decoding decrypted data, got: ${frame.type}"
                    Logger.E(tag, message)
                    listener?.onReceived(Throwable(message).toVocmoException())
                    return
                } else {
                    listener?.onReceived(frame.payload)
                }
            }
            is VocmoResult.Failure ->
                listener?.onReceived(
                    Throwable(
                        decodeResult.error.message,
                    ).toVocmoException(),
                )
        }
    }

    override fun onTlsError(error: Throwable) {
        listener?.onReceived(error.toVocmoException())
    }

    override fun onDeviceDisconnected(deviceAddress: String) {
        listener?.onBleConnectionDisconnected()
    }

    override fun onFailed() {
        Logger.instance.error(tag, "Could not awake remote device")

        bleTlsClient.stop()
    }

    override fun onTlsEstablished() {
        Logger.instance.debug(tag, "Tls session established")
        listener?.onBleConnectionConnected()
    }

    @SuppressLint("MissingPermission")
    @Synchronized
    override fun send(data: ByteArray) {
        if (bleClient?.payloadSize == null) {
            Logger.E(tag, "Can't send, the payloadSize is not determined yet")
            return
        }

        // The data is framed twice: it is wrapped as a CC_MESSAGE frame, encoded, encrypted, then
        // wrapped as a TLS frame and encoded again. A failure at any step goes to the listener,
        // and nothing is written.
        val vocFrame = VocFrame(VocFrameType.CC_MESSAGE, data)
        when (val encodeResult = vocFrameCoder.encode(vocFrame)) {
            is VocmoResult.Success -> {
                val packet = encodeResult.value

                when (val encryptResult = bleTlsClient.encrypt(packet)) {
                    is VocmoResult.Success -> {
                        val encryptedPacket = encryptResult.value
                        val frameToBeSent = VocFrame(VocFrameType.TLS, encryptedPacket)
                        when (val frameEncoded = vocFrameCoder.encode(frameToBeSent)) {
                            is VocmoResult.Success -> {
                                val encodedFrame = frameEncoded.value

                                writeRawData(encodedFrame)
                            }
                            is VocmoResult.Failure -> listener?.onReceived(frameEncoded.error)
                        }
                    }
                    is VocmoResult.Failure -> listener?.onReceived(encryptResult.error)
                }
            }
            is VocmoResult.Failure -> listener?.onReceived(encodeResult.error)
        }
    }

    /**
     * Bytes produced by the TLS client are written exactly as given, without VocFrame wrapping
     * here.
     */
    override fun onTlsWrite(byteArray: ByteArray) {
        writeRawData(byteArray)
    }

    @SuppressLint("MissingPermission")
    fun writeRawData(data: ByteArray) {
        // If no client has been received yet, the write is silently skipped.
        bleClient?.write(serviceUuid, writeCharacteristicUuid, data)
    }
}
