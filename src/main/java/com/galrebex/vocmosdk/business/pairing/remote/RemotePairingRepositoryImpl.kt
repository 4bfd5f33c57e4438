/*
 * Runs remote pairing with a car. startPair stores the user id and sends a discovery request. The
 * car's discovery response then either starts a PairingSession tied to a VIN and session id, or
 * stops the pairing. Incoming pairing messages are decoded into VocFrames and passed to the
 * session on a coroutine, and frames the session emits are wrapped with the stored VIN and session
 * id and sent back over the channel. Session callbacks are relayed to the one
 * Pairing.PairingListener given to setListener, and startPair must run before the Initiated
 * response arrives or the session is never started.
 */
package com.galrebex.vocmosdk.business.pairing.remote

import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.PairingInfo
import com.galrebex.vocmosdk.api.entities.Vin
import com.galrebex.vocmosdk.api.entities.error.PairingError
import com.galrebex.vocmosdk.business.ChannelRepository
import com.galrebex.vocmosdk.business.channel.ChannelSelectorGateway
import com.galrebex.vocmosdk.business.message.entities.RemotePairingStatus
import com.galrebex.vocmosdk.business.message.protobuf.caraccess.CarAccessComposer
import com.galrebex.vocmosdk.business.pairing.Pairing
import com.galrebex.vocmosdk.business.pairing.utils.PairingSession
import com.galrebex.vocmosdk.business.pairing.utils.PairingSessionListener
import com.galrebex.vocmosdk.business.pairing.utils.PairingSessionOptions
import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData
import com.galrebex.vocmosdk.common.ChannelNode
import com.galrebex.vocmosdk.common.DecodedData
import com.galrebex.vocmosdk.utils.coroutines.CoroutinesContextProvider
import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.vocmosdk.utils.logging.Logger
import com.galrebex.vocmosdk.utils.vocframe.VocFrame
import com.galrebex.vocmosdk.utils.vocframe.VocFrameCoder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Acts as a ChannelRepository for the car node and as its own CoroutineScope, so every launch here
 * runs under one parent Job.
 */
internal class RemotePairingRepositoryImpl(
    private val pairingSession: PairingSession,
    private val carAccessComposer: CarAccessComposer,
    val vocFrameCoder: VocFrameCoder,
    channelSelector: ChannelSelectorGateway,
    carNode: ChannelNode.Car,
    private val coroutineContextProvider: CoroutinesContextProvider
) : ChannelRepository(carNode, channelSelector), RemotePairingRepository, CoroutineScope {
    /**
     * Taken from the Initiated response, and used to address every later pairing message and the
     * stop message.
     */
    data class RemotePairingSessionData(val vin: Vin, val sessionId: ByteArray)

    private var pairingListener: Pairing.PairingListener? = null

    private val job = Job()
    /**
     * Rebuilt on each read from the provider's io context plus the same job.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineContextProvider.io + job

    private val tag = getTag(this)
    /**
     * Stays null until startPair sets it, and is read when the session is started.
     */
    private var userId: String? = null

    /**
     * Set on Initiated so stopPair can address the stop message; resetToInitialState does not
     * clear it, so a later stopPair still targets the last session.
     */
    private var currentPairingSessionData: RemotePairingSessionData? = null

    /**
     * Returns true for the two remote pairing message types, including when their payload is a
     * failure, and false for anything else.
     */
    override fun handle(data: DecodedData) =
        when (data) {
            is DecodedData.RemoteDiscoveryResponse -> {
                handleRemoteDiscoveryResponse(data)
                true
            }
            is DecodedData.RemotePairingMessage -> {
                when (val maybePayload = data.payload) {
                    is VocmoResult.Success<*> -> {
                        // The raw payload bytes must decode as a VocFrame before the session sees
                        // them; on a decode failure the frame is only logged.
                        val vocFrame = vocFrameCoder.decode(maybePayload.value as ByteArray)
                        if (vocFrame is VocmoResult.Success) {
                            // The session handles incoming frames asynchronously
                            launch {
                                pairingSession.handle(vocFrame.value)
                            }
                        }
                        if (vocFrame is VocmoResult.Failure) {
                            Logger.E(tag, "Did not receive VocFrame")
                        }
                        vocFrame
                    }
                    is VocmoResult.Failure -> {
                        Logger.vocmoError(tag, maybePayload.error)
                        Logger.E(tag, "Received remote discovery message with error")
                    }
                }
                true
            }
            else -> false
        }

    /**
     * Only a Success payload drives state; a Failure is reported to the listener and logged.
     */
    private fun handleRemoteDiscoveryResponse(remoteDiscoveryResponse: DecodedData.RemoteDiscoveryResponse) {
        (remoteDiscoveryResponse.payload as? VocmoResult.Success)?.let {
            when (val status = it.value) {
                is RemotePairingStatus.Initiated -> {
                    val vin = Vin(status.vin)
                    // The session id comes from the response envelope, while the VIN comes from
                    // the status.
                    val sessionId = remoteDiscoveryResponse.sessionId.data
                    initiatePairingSession(RemotePairingSessionData(vin, sessionId))
                }
                is RemotePairingStatus.Stopped -> {
                    // The session is reset and detached before the listener hears of the abort.
                    resetToInitialState()
                    pairingListener?.onPairingFailed(PairingError.InternalError("Pairing aborted"))
                }
                is RemotePairingStatus.Finished -> {
                    // Finished only logs and leaves the session as it is.
                    Logger.I(tag, "Received pairing finished")
                }
            }
        }

        (remoteDiscoveryResponse.payload as? VocmoResult.Failure)?.let {
            pairingListener?.onPairingFailed(PairingError.InternalError(
                "Received remote discovery response with error"
            ))
            Logger.vocmoError(tag, it.error)
            Logger.E(tag, "Received remote discovery response with error")
        }
    }

    /**
     * The session listener is installed before start, so frames emitted while starting are already
     * routed to onSend.
     */
    private fun initiatePairingSession(remotePairingSessionData: RemotePairingSessionData) {
        currentPairingSessionData = remotePairingSessionData
        pairingSession.setListener(object : PairingSessionListener {
            override fun onDisplaySharedSecret(sharedSecret: String, pairingInfo: PairingInfo) {
                pairingListener?.onDisplaySharedSecret(sharedSecret, pairingInfo)
            }

            override fun onPairingFailed(pairingError: PairingError) {
                pairingListener?.onPairingFailed(pairingError)
            }

            override fun onPairingSuccess(vehicleData: VehicleData) {
                pairingListener?.onPairingSuccess(vehicleData)
            }

            // Each outgoing frame's payload is wrapped with the stored VIN and session id. A
            // composition failure is only logged, and the pairing listener is not told.
            override fun onSend(vocFrame: VocFrame) {
                val message = carAccessComposer.composeRemotePairingMessage(
                    remotePairingSessionData.vin.full,
                    remotePairingSessionData.sessionId,
                    vocFrame.payload
                )
                (message as? VocmoResult.Success)?.let {
                    send(it.value)
                }
                (message as? VocmoResult.Failure)?.let {
                    Logger.E(tag, "Remote pairing failed")
                    Logger.vocmoError(tag, it.error)
                }
            }

            override fun onSharedSecretDeclined() {
                pairingListener?.onSharedSecretDeclined()
            }
        })
        // The pairing info uses the advertising form of the VIN.
        val mqtt = PairingInfo.MQTT(remotePairingSessionData.vin.advertising)
        // A local copy lets the null check smart-cast the mutable property.
        val userId = userId

        // When null, the session data and listener are already set, but the session is not started
        // and the pairing listener gets no callback.
        if (userId == null) {
            Logger.E(tag, "Pairing aborted, missing userId")
        } else {
            pairingSession.start(PairingSessionOptions("Vocmo - App", mqtt, userId))
        }
    }

    /**
     * Detaching the listener after reset stops late session callbacks from reaching the pairing
     * listener.
     */
    private fun resetToInitialState() {
        pairingSession.reset()
        pairingSession.setListener(null)
    }

    override fun setListener(pairingListener: Pairing.PairingListener) {
        this.pairingListener = pairingListener
    }

    /**
     * Only the discovery request is sent here; the session starts later, when handle receives an
     * Initiated response.
     */
    override fun startPair(vin: Vin, userId: String) {
        this.userId = userId
        carAccessComposer.composeRemoteDiscoveryRequest(vin.full).also { message ->
            (message as? VocmoResult.Success)?.let {
                send(it.value)
            }
            (message as? VocmoResult.Failure)?.let {
                pairingListener?.onPairingFailed(PairingError.InternalError(it.error.message, it.error.cause))
            }
        }
    }

    /**
     * A stop message is sent only if a session was initiated, and the local reset runs in every
     * case, even when composition fails.
     */
    override fun stopPair() {
        currentPairingSessionData?.let {
            val message = carAccessComposer.composeRemotePairingStopMessage(it.vin.full, it.sessionId)
            (message as? VocmoResult.Success)?.let {
                send(it.value)
            }
            (message as? VocmoResult.Failure)?.let {
                Logger.vocmoError(tag, it.error)
                Logger.E(tag, "Failed to send reset message")
            }
        }

        resetToInitialState()
    }

    /**
     * Passes the user's decision on the displayed shared secret to the session.
     */
    override fun acceptSharedKey(accepted: Boolean) {
        pairingSession.acceptSharedSecret(accepted)
    }
}
