/*
 * Runs a challenge-response unlock over BLE. Connecting reads the access characteristic, whose
 * value is the challenge. The challenge plus 32 fresh random bytes is MACed with the key cached
 * for this vehicle. The random bytes and the MAC are written back, and then the access status is
 * read. BUSY re-reads the status, while AUTHORIZED detaches this object and hands the client to
 * the listener.
 */
package com.galrebex.vocmosdk.service.ble

import com.galrebex.vocmo.djinni.AesEncoderApi
import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData
import com.galrebex.vocmosdk.service.ble.entities.BleResponse
import com.galrebex.vocmosdk.utils.cache.Cache
import com.galrebex.vocmosdk.utils.cache.StorageKey
import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.vocmosdk.utils.logging.Logger
import java.security.SecureRandom
import java.util.UUID

class BleAwakenerImpl(
    private val bleClient: BleClient,
    private val cache: Cache,
    private val serviceUuid: UUID,
    private val accessStatusCharacteristic: UUID,
    private val accessCharacteristic: UUID,
    private val vehicleData: VehicleData,
) : BleAwakener, BleListener {
    companion object {
        /**
         * Length of the random bytes that are signed after the challenge and also sent ahead of
         * the MAC.
         */
        const val RANDOM_BYTES_SIZE = 32
        /**
         * The range is inclusive, so it selects the first 16 of the 32 random bytes.
         */
        val fakeKeyRange = 0..15
    }

    override var listener: BleAwakenerListener? = null

    private val tag = this.getTag()

    init {
        // Registering at construction means callbacks already arrive when awakeRemote connects;
        // the listener is removed only on AUTHORIZED.
        bleClient.addListener(this)
    }

    // Signs the challenge plus fresh random bytes with the stored BLE key and writes the result back
    private fun handleChallengeResponse(challengeData: ByteArray) {
        val randomBytes = ByteArray(RANDOM_BYTES_SIZE)
        SecureRandom().nextBytes(randomBytes)
        val toSign = challengeData + randomBytes

        // The encoder is created from the first 16 random bytes; the MAC itself is computed with
        // the cached key passed to genAESCMAC.
        val fakeKey = randomBytes.sliceArray(fakeKeyRange)
        val aesMac = AesEncoderApi.create(fakeKey)
        val key = cache.get(StorageKey.BleKey(vehicleData).key, ByteArray::class.java)

        // With no cached key nothing is written, yet the status is still read below.
        key?.let {
            val tag = aesMac.genAESCMAC(key, toSign)
            val payload = randomBytes + tag
            bleClient.write(serviceUuid, accessCharacteristic, payload)
        }

        // The status is read whether or not a payload was written; its value arrives in
        // onCharacteristicRead.
        readAuthStatus()
    }

    private fun readAuthStatus() {
        bleClient.read(serviceUuid, accessStatusCharacteristic)
    }

    override fun awakeRemote() {
        bleClient.connect()
    }

    override fun onCharacteristicChanged(response: BleResponse) {
        super.onCharacteristicChanged(response)
    }

    override fun onCharacteristicRead(response: BleResponse) {
        super.onCharacteristicRead(response)
        when (response.characteristicUuid) {
            accessCharacteristic -> {
                val data = response.data
                if (data == null) {
                    Logger.instance.error(tag, "Could not handle challenge response, received data was null")
                    return
                }

                handleChallengeResponse(data)
            }
            accessStatusCharacteristic -> {
                val data = response.data
                if (data == null) {
                    Logger.instance.error(tag, "Could not read authorization status, received data was null")
                    return
                }

                // Only the first byte carries the status, e.g. 2 maps to BUSY.
                val b = data[0]
                val accessStatus = AccessStatus.from(b.toInt())

                if (accessStatus == null) {
                    Logger.E(tag, "Could not read authorization status, status ${b.toInt()} was unknown")
                }

                when (accessStatus) {
                    AccessStatus.NO_AUTH -> Logger.V(tag, "Challenge response, no auth")
                    AccessStatus.BUSY -> {
                        Logger.V(tag, "Challenge response, busy")
                        // BUSY polls by issuing another read, repeating until a different status
                        // comes back.
                        readAuthStatus()
                    }
                    AccessStatus.AUTHORIZED -> {
                        Logger.I(tag, "Challenge response, authorized")
                        // Detaching before notifying keeps later client callbacks from reaching
                        // this object once the client is handed on.
                        bleClient.removeListener(this)
                        listener?.onBleAwakened(bleClient)
                    }
                    null -> {}
                }
            }
        }
    }

    override fun onConnected(bleClient: BleClient) {
        super.onConnected(bleClient)

        // Reading the access characteristic fetches the challenge that starts the exchange.
        bleClient.read(serviceUuid, accessCharacteristic)
    }

    override fun onDeviceDisconnected(deviceName: String) {
        super.onDeviceDisconnected(deviceName)
    }
}
