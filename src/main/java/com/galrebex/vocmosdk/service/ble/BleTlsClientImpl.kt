/*
 * Runs a client-mode TLS session from BleTlsManager over BLE frames. start loads the two car
 * certificates and the near-field key pair from storage, gives them to the manager, registers
 * tlsCallback and starts the handshake on a coroutine. Until the handshake is done, handle feeds
 * incoming frame payloads to the manager; after that it decrypts them and passes the plaintext to
 * the listener. Outgoing TLS bytes from the manager arrive in tlsDataOutput, are wrapped in TLS
 * VocFrames, encoded and passed to listener.onTlsWrite. listener must be set before start, because
 * start's error path and the callbacks use it directly.
 */
package com.galrebex.vocmosdk.service.ble

import com.galrebex.vocmosdk.api.common.onSuccess
import com.galrebex.vocmo.djinni.BleTlsManager
import com.galrebex.vocmo.djinni.BleTlsReturnValue
import com.galrebex.vocmo.djinni.TlsCallback
import com.galrebex.vocmo.djinni.TlsMode
import com.galrebex.vocmo.djinni.TlsState
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoEx
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData
import com.galrebex.vocmosdk.utils.cache.CertificateStorage
import com.galrebex.vocmosdk.utils.cache.StorageKey
import com.galrebex.vocmosdk.utils.coroutines.CoroutinesContextProvider
import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.vocmosdk.utils.keypair.VocKeyPairUtils
import com.galrebex.vocmosdk.utils.logging.Logger
import com.galrebex.vocmosdk.utils.vocframe.VocFrame
import com.galrebex.vocmosdk.utils.vocframe.VocFrameCoder
import com.galrebex.vocmosdk.utils.vocframe.VocFrameType

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class BleTlsClientImpl(
    private val vocFrameCoder: VocFrameCoder,
    private val certificateStorage: CertificateStorage,
    private val vocKeyPairUtils: VocKeyPairUtils,
    private val vehicleData: VehicleData,
    private val coroutineContextProvider: CoroutinesContextProvider,
) : BleTlsClient, CoroutineScope {
    private val tag = getTag()
    /**
     * One manager per client instance; its state decides the path in handle and the result of
     * isTlsConnectionEstablished.
     */
    private val bleTlsManager = BleTlsManager.create(1, TlsMode.TLS_MODE_CLIENT)
    override lateinit var listener: BleTlsClientListener

    /**
     * Every coroutine launched here, and cancelled by stop, uses the provider's default context,
     * read again on each access.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineContextProvider.default

    /**
     * Receives output and state changes from bleTlsManager once start has registered it.
     */
    private val tlsCallback = object : TlsCallback {
        override fun tlsDataOutput(data: ByteArray?) {
            // Null output is logged and dropped, so nothing is sent for it.
            if (data == null) {
                Logger.instance.error(tag, "Received tls but with data as null")
                return
            }
            // Encoding and delivery run on a coroutine, so the manager's callback returns without
            // waiting; if encode fails, nothing reaches the listener.
            launch {
                Logger.instance.debug(tag, "Received tls data")
                val frame = VocFrame(VocFrameType.TLS, data)
                vocFrameCoder.encode(frame).onSuccess {
                    listener.onTlsWrite(it)
                }
            }
        }

        override fun tlsStateUpdate(state: TlsState?) {
            Logger.instance.verbose(tag, "Got tls state: $state")
            // Only handshake done, error and invalid reach the listener; every other state,
            // including null, is only logged.
            when (state) {
                TlsState.TLS_STATE_HANDSHAKE_DONE -> {
                    Logger.I(tag, "Connection established")
                    listener.onTlsEstablished()
                }

                TlsState.TLS_STATE_ERROR -> {
                    listener.onTlsError(Throwable("Tls failed with error"))
                }

                TlsState.TLS_STATE_INVALID -> {
                    listener.onTlsError(Throwable("Tls state was invalid"))
                }

                else -> {
                    Logger.instance.verbose(tag, "Nothing to do for state: $state")
                }
            }
        }
    }

    override fun handle(frame: VocFrame) {
        Logger.instance.verbose(tag, "Handling frame with type: ${frame.type}")
        // After the handshake every frame is treated as application data and decrypted; before it,
        // every frame is handshake input.
        if (bleTlsManager.state == TlsState.TLS_STATE_HANDSHAKE_DONE) {
            val response = bleTlsManager.decrypt(frame.payload)
            val error = response.error
            // A decryption error is reported to the listener and the payload is dropped.
            if (error != null) {
                listener.onTlsError(Throwable("Decryption failed with error: ${error.errDescription}"))
            } else {
                // An empty result with no error is logged as a warning and not forwarded.
                if (response.decryptedData.isEmpty()) {
                    Logger.W(tag, "Could not decrypt data, the cause might be  that the client is not handling Session Finished properly")
                    return
                }
                listener.onTlsDataDecrypted(response.decryptedData)
            }
            return
        }
        // Handshake bytes are fed in directly, in arrival order. Any reply comes back through
        // tlsDataOutput.
        bleTlsManager.tlsWrite(frame.payload)
    }

    override fun encrypt(byteArray: ByteArray): VocmoResult<ByteArray, VocmoError> {
        val encryptResult = VocmoResult { bleTlsManager.encrypt(byteArray) }
        // An exception thrown while mapping the result to its encryptedData becomes a VocmoEx
        // failure, with a fallback message when the exception has none.
        val result: VocmoResult<ByteArray, VocmoError> = try {
            when (encryptResult) {
                is VocmoResult.Success -> VocmoResult.Success(encryptResult.value.encryptedData)
                is VocmoResult.Failure -> encryptResult
            }
        } catch (e: Exception) {
            VocmoResult.Failure(VocmoEx(message = e.message ?: "Unknown error", ex = e))
        }
        return (result as? VocmoResult.Failure)?.error?.let { VocmoResult.Failure(it) } ?: result
    }

    /**
     * True only after the manager reports handshake done, the same check handle uses to choose
     * decryption.
     */
    override fun isTlsConnectionEstablished() = bleTlsManager.state == TlsState.TLS_STATE_HANDSHAKE_DONE

    override fun start() {
        // Root and near-field certificates for this vehicle, looked up by storage key; either may
        // be null.
        val certificates = arrayOf(
            certificateStorage.get(StorageKey.CarRootCertificate(vehicleData).key),
            certificateStorage.get(StorageKey.NearFieldCertificate(vehicleData).key),
        )
        // If either certificate is missing, start only logs and returns, without telling the
        // listener or starting TLS.
        if (certificates.any { it == null }) {
            Logger.E(tag, "Couldn't fetch certificates")
            return
        }
        // After the null check both entries remain in order, so this yields root first and
        // near-field second; the second value of each is passed on.
        val (carPublicIdCertificate, carPublicNfSubCar) = certificates.filterNotNull()
        // A missing key pair also ends start with only a log entry.
        val keypair = vocKeyPairUtils.getKeypair(StorageKey.NearFieldKeyPair(vehicleData).key)
            ?: run {
                Logger.E(tag, "Couldn't fetch key pairs")
                return
            }

        // Passes both certificates, the key pair converted to a DTO, and an empty byte array as
        // the last argument.
        val returnValue = bleTlsManager.setupCredentials(
            carPublicIdCertificate.second,
            carPublicNfSubCar.second,
            vocKeyPairUtils.toKeyPairDto(keypair),
            byteArrayOf(),
        )
        // Any return other than OK is logged and sent to onTlsError, and the callback is then
        // never registered.
        if (returnValue != BleTlsReturnValue.BLE_TLS_RET_OK) {
            val throwable = Throwable("Could not setup tls credentials: $returnValue")
            Logger.instance.error(tag, throwable.message.toString())
            listener.onTlsError(throwable)
            return
        }
        // The callback is set before start, so output and state updates from the handshake have a
        // receiver.
        bleTlsManager.setTlsCallback(tlsCallback)
        // The manager's start runs on a coroutine, so the caller does not wait for it.
        launch { bleTlsManager.start() }
    }

    override fun stop() {
        // Cancels the work launched here, such as the manager start and encode-and-send jobs.
        cancel()
    }
}
