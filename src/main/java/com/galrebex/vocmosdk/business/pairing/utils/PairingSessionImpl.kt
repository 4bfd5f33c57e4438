/*
 * Runs the pairing handshake: start sends the local public key, handle routes incoming frames by
 * type, and every outgoing frame or result leaves through listener callbacks. initKeys must run
 * before start; otherwise start reports that the public key is not initialized. An incoming
 * ECDHE_REQUEST derives the shared secret, shows its derivative and builds the AES Crypto. The
 * actor CSR is sent only after both TCAM approval and acceptSharedSecret(true), in either order.
 * Later AES frames are decrypted and handed to CertificateExchange, whose completion callback
 * reports success.
 */
package com.galrebex.vocmosdk.business.pairing.utils

import com.galrebex.vocmosdk.api.common.onError
import com.galrebex.vocmo.djinni.DiffieHellmanApi
import com.galrebex.vocmo.djinni.KeyPairDto
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoErrorImpl
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.common.mapTo
import com.galrebex.vocmosdk.api.entities.error.PairingError
import com.galrebex.vocmosdk.utils.crypto.Crypto
import com.galrebex.vocmosdk.utils.di.VocmoKoinComponent
import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.vocmosdk.utils.logging.Logger
import com.galrebex.vocmosdk.utils.vocframe.VocFrame
import com.galrebex.vocmosdk.utils.vocframe.VocFrameType
import javax.crypto.spec.SecretKeySpec
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/**
 * Handles the incoming pairing VocFrames and sends the responses
 * through the listener.
 */
internal class PairingSessionImpl(
    private val diffieHellman: DiffieHellmanApi,
    private val certificateExchange: CertificateExchange,
    private var aesEncoder: Crypto? = null
) : PairingSession, VocmoKoinComponent {
    /**
     * Set only by initKeys; reset leaves it alone, so one key pair serves repeated start calls.
     */
    private var publicKey: KeyPairDto? = null
    private var listener: PairingSessionListener? = null
    private val tag: String = getTag(this)

    /**
     * Set by start; handleEcdheRequest shows the derivative only while this is non-null.
     */
    private var options: PairingSessionOptions? = null
    /**
     * exchangeCertificates needs both flags true, and reset clears both.
     */
    private var sharedSecretApprovedByTcam = false
    private var sharedSecretApprovedByUser = false

    override fun setListener(pairingSessionListener: PairingSessionListener?) {
        listener = pairingSessionListener
    }

    /**
     * Start the pairing process
     */
    override fun start(options: PairingSessionOptions) {
        // Clears approvals, crypto and certificate state left from an earlier attempt before the
        // new options apply.
        reset()
        this.options = options
        // Copied to a local so the null check holds for the send below.
        val pubKey = publicKey

        if (pubKey == null) {
            listener?.onPairingFailed(PairingError.InternalError("Public key not initialized"))
            return
        }

        certificateExchange.init(
            options.pairingInfo,
            options.deviceName,
            options.userId,
        )
        listener?.onSend(
            vocFrame = VocFrame(
                type = VocFrameType.ECDHE_REQUEST,
                payload = pubKey.publicData
            )
        )
    }

    override fun initKeys() {
        publicKey = diffieHellman.generateKey()
        // The lambda reads the listener field when it runs, so success goes to whichever listener
        // is set at that moment.
        certificateExchange.onCertificatesExchanged = { listener?.onPairingSuccess(it) }
    }

    override fun reset() {
        sharedSecretApprovedByTcam = false
        sharedSecretApprovedByUser = false
        // With no crypto, decrypt returns a Failure for every AES frame until a new ECDHE_REQUEST
        // is handled.
        aesEncoder = null
        certificateExchange.reset()
    }

    /**
     * accept/decline shared secret, send result to TCAM
     */
    override fun acceptSharedSecret(accept: Boolean) {
        // Stored even on decline; a false value makes exchangeCertificates return before sending
        // anything.
        sharedSecretApprovedByUser = accept
        if (!accept) {
            Logger.D(tag, "Sending ECDHE decline")
            listener?.onSend(
                vocFrame = VocFrame(
                    type = VocFrameType.ECDHE_DECLINE,
                    payload = byteArrayOf()
                )
            )
        } else {
            Logger.D(tag, "Sending ECDHE approval")
            listener?.onSend(
                vocFrame = VocFrame(
                    type = VocFrameType.ECDHE_APPROVAL,
                    payload = byteArrayOf()
                )
            )
        }
        // Called after both the user answer and the TCAM approval, so whichever of the two arrives
        // last triggers the CSR.
        exchangeCertificates()
    }

    /**
     * Check here if user/tcam approve the shared secret and if so, exchange certificates
     */
    private fun exchangeCertificates() {
        if (!sharedSecretApprovedByTcam) {
            Logger.D(tag, "Shared Secret not approved by TCAM")
            return
        }
        if (!sharedSecretApprovedByUser) {
            Logger.D(tag, "Shared Secret not approved by User")
            return
        }

        val actorCsr = certificateExchange.createActorCsr()
        // When no crypto exists, nothing is sent and no failure is reported.
        val aesEncrypted = aesEncoder?.encrypt(actorCsr)
        aesEncrypted?.mapTo {
            listener?.onSend(
                vocFrame = VocFrame(
                    type = VocFrameType.AES_CSR_ACTOR,
                    payload = it
                )
            )
        }
    }

    override suspend fun handle(vocFrame: VocFrame) {
        Logger.D(tag, "Handle VocFrame of type: ${vocFrame.type}")

        when (vocFrame.type) {
            VocFrameType.ECDHE_REQUEST -> {
                handleEcdheRequest(vocFrame.payload)
            }

            VocFrameType.ECDHE_APPROVAL -> {
                // The flag is set first so that exchangeCertificates can see it if the user has
                // already accepted.
                sharedSecretApprovedByTcam = true
                exchangeCertificates()
            }

            VocFrameType.ECDHE_DECLINE -> {
                // A decline from the car wipes the session state before the listener is told.
                reset()
                listener?.onSharedSecretDeclined()
            }

            VocFrameType.AES_CERT_ACTOR -> {
                // The actor certificate reply is handled first; the nearfield CSR is then
                // encrypted and sent back as the next step.
                decrypt(vocFrame).mapTo {
                    certificateExchange.handle(ExchangeData.ActorCertificate(it))
                    aesEncoder?.encrypt(certificateExchange.createNearFieldCsr())
                        ?.also {
                            it.mapTo {
                                listener?.onSend(
                                    vocFrame = VocFrame(
                                        type = VocFrameType.AES_CSR_NEARFIELD,
                                        payload = it
                                    )
                                )
                            }
                            // Encryption errors are only logged, and the listener gets no failure
                            // callback here.
                            it.onError {
                                Logger.E(tag, "Can't encrypt CSR: ${it.message}")
                            }
                        }
                }
            }
            VocFrameType.AES_CAR_ACTOR_CERT -> {
                // Which certificates are needed, and in what order, is left to
                // CertificateExchange; this code only tags each payload by frame type.
                decrypt(vocFrame).mapTo { certificateExchange.handle(ExchangeData.CarActorCertificate(it)) }
            }

            VocFrameType.AES_CA -> {
                decrypt(vocFrame).mapTo { certificateExchange.handle(ExchangeData.CarRootCertificate(it)) }
            }

            VocFrameType.AES_CERT_NEARFIELD -> {
                decrypt(vocFrame).mapTo { certificateExchange.handle(ExchangeData.NearfieldCertificate(it)) }
            }

            VocFrameType.AES_BLE_CAR_INFO -> {
                decrypt(vocFrame).mapTo { certificateExchange.handle(ExchangeData.CarInfo(it)) }
            }

            else -> {
                // An unexpected type fails pairing but leaves all session state as it was.
                listener?.onPairingFailed(
                    pairingError = PairingError.InternalError("Unknown frame received:${vocFrame.type}")
                )
                Logger.instance.warn(tag, "Unknown frame received:${vocFrame.type}")
            }
        }
    }

    private fun decrypt(vocFrame: VocFrame): VocmoResult<ByteArray, VocmoError> {
        // The return inside run leaves decrypt with a Failure when no crypto exists yet.
        return aesEncoder?.decrypt(vocFrame.payload) ?: run {
            return VocmoResult.Failure(VocmoErrorImpl("Crypto is null", null))
        }
    }

    private fun handleEcdheRequest(payload: ByteArray) {
        Logger.D(tag, "Received: ECDHE_REQUEST")
        val publicKey = publicKey ?: run {
            listener?.onPairingFailed(
                pairingError = PairingError.InternalError("Public key not initialized")
            )
            return
        }
        // The remote key is parsed from the frame payload, combined with the local pair into the
        // shared secret, and reduced to a derivative that the user compares.
        val remoteKey = diffieHellman.createRemoteKey(payload)
        val secret = diffieHellman.calculateSharedSecret(
            publicKey,
            remoteKey
        )
        val derivative = diffieHellman.calculateSharedSecretDerivative(secret)
        Logger.V(tag, "Derivative: $derivative")

        options?.let { listener?.onDisplaySharedSecret(derivative, it.pairingInfo) }
        // The AES key is derived from the secret and both public keys, so a different remote key
        // produces a different key.
        val encryptionKey = diffieHellman.calculateAESEncryptionKey(
            secret,
            publicKey.publicData,
            remoteKey.publicData
        )

        // Koin builds the key spec and then the Crypto from these parameters, replacing any
        // earlier aesEncoder.
        val secretKey: SecretKeySpec = get { parametersOf(encryptionKey) }
        aesEncoder = get { parametersOf(secretKey) }
    }
}
