/*
 * Handles passive-entry traffic for one vehicle. On construction it registers itself and listens
 * for that vehicle's connection-status changes. It derives the car's TCAM UUID once. Incoming
 * decoded data goes through handle, which notifies the timeout handler and then dispatches
 * passive-entry and key-status messages. The user id is resolved afresh for each message, from
 * configuration or the cached actor certificate. Outgoing key requests are sent with a timeout
 * whose expiry may trigger one recomposed resend.
 */
package com.galrebex.vocmosdk.business.passiveentry

import com.galrebex.vocmosdk.api.VocmoAnalyticsProvider
import com.galrebex.vocmosdk.api.common.plus
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.ConnectionType
import com.galrebex.vocmosdk.api.vocmoanalytics.VocmoAnalyticsHelper
import com.galrebex.vocmosdk.business.ChannelRepository
import com.galrebex.vocmosdk.business.channel.ChannelSelectorGateway
import com.galrebex.vocmosdk.business.channel.ChannelTimeoutHandler
import com.galrebex.vocmosdk.business.channel.status.ConnectionStatusHandler
import com.galrebex.vocmosdk.business.channel.status.ConnectionStatusListener
import com.galrebex.vocmosdk.business.message.protobuf.caraccess.CarAccessComposer
import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData
import com.galrebex.vocmosdk.common.ChannelNode
import com.galrebex.vocmosdk.common.DecodedData
import com.galrebex.vocmosdk.common.Sendable
import com.galrebex.vocmosdk.utils.cache.CertificateStorage
import com.galrebex.vocmosdk.utils.cache.StorageKey
import com.galrebex.vocmosdk.utils.config.BaseConfiguration
import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.vocmosdk.utils.logging.Logger

import java.util.UUID

import phoneaskey.PhoneAsKeyRepository

internal class PassiveEntryRepositoryImpl(
    private val connectionStatusHandler: ConnectionStatusHandler,
    private val carAccessComposer: CarAccessComposer,
    private val baseConfiguration: BaseConfiguration,
    private val phoneAsKeyConfiguration: PhoneAsKeyConfiguration,
    private val passiveEntryUtils: PassiveEntryUtils,
    private val certificateStorage: CertificateStorage,
    private val vehicleData: VehicleData,
    private val channelTimeoutHandler: ChannelTimeoutHandler,
    channelSelector: ChannelSelectorGateway,
    carNode: ChannelNode.Car,
    private val vocmoAnalyticsHelper: VocmoAnalyticsHelper,
    private val vocmoAnalyticsProvider: VocmoAnalyticsProvider
) : ChannelRepository(carNode, channelSelector),
    PassiveEntryRepository,
    ConnectionStatusListener {

    /**
     * Returns the TCAM UUID fixed at construction. It is null when neither a configured tcamUid
     * nor a cached car actor certificate existed then.
     */
    override val phoneAsKeyIdentifier: UUID?
        get() = tcamUuid

    private val tag = getTag()

    private var phoneAsKeyRepository: PhoneAsKeyRepository? = null

    /**
     * Resolved on every call rather than cached, so a certificate stored after construction is
     * seen by the next message. A configured uid overrides the certificate, and null means neither
     * is available.
     */
    private fun getUserId(): String? {
        // Use configured UID if available
        baseConfiguration.passiveEntryConfiguration.uid?.let {
            Logger.I(tag, "Using configured uid: $it")
            return it
        }

        // Get certificate from cache
        certificateStorage
            .get(StorageKey.ActorCertificate(vehicleData).key)
            ?.second
            ?.let {
                // The certificate-derived user id comes back colon-delimited, e.g. "abcdef"
                // becomes "ab:cd:ef".
                return passiveEntryUtils.userIdWithDelimiterForPhoneAsKey(it)
            }

        return null
    }

    /**
     * Kotlin runs this block before the tcamUuid initializer below, because initializers run in
     * declaration order.
     */
    init {
        phoneAsKeyConfiguration.getRepository()
        register()
        // Status changes for this vehicle's car node are delivered to onConnectionStatusChanged.
        connectionStatusHandler.addListener(vehicleData.carNode, this)
    }

    /**
     * Computed once here and unchanged for the life of the instance, even if the certificate cache
     * changes later.
     */
    private val tcamUuid = passiveEntryUtils.tcamUuid(vehicleData)

    /**
     * Every decoded message reaches the timeout handler first, including ones this class does not
     * handle. Returns true only for passive-entry and passive-key-status messages, and false for
     * anything else.
     */
    override fun handle(data: DecodedData): Boolean {
        channelTimeoutHandler.onMessageReceived(data)

        when (data) {
            is DecodedData.PassiveEntryMessage -> handlePassiveEntryMessage(data)
            is DecodedData.PassiveKeyStatusMessage -> handlePassiveKeyStatus(data)
            else -> return false
        }
        return true
    }

    private fun handlePassiveEntryMessage(message: DecodedData.PassiveEntryMessage) {
        Logger.D(tag, "Received passive entry message")

        // Both a user id and a TCAM UUID are required. If either is missing, the message is
        // dropped with an error log before its payload is examined.
        val userId = getUserId()
        if (userId == null) {
            Logger.E(tag, "Could not get user id for passive entry")
            return
        }

        val carTcamUuid = tcamUuid
        if (carTcamUuid == null) {
            Logger.E(tag, "Could not get Tcam UUID for passive entry")
            return
        }

        when (val result = message.payload) {
            is VocmoResult.Success -> {
                Logger.V(tag, "Adding passive entry..")
                Logger.V(tag, "Passive entry added")
            }
            is VocmoResult.Failure -> Logger.vocmoError(tag, result.error + "Could not handle passive entry message")
        }
    }

    private fun handlePassiveKeyStatus(message: DecodedData.PassiveKeyStatusMessage) {
        Logger.V(tag, "Received passive key status message ${message.payload}")

        when (val result = message.payload) {
            is VocmoResult.Success -> {
                // Only Invalid triggers removal. Unrecognized and Unspecified are logged as
                // warnings, and every other status is ignored.
                when (result.value) {
                    PassiveKeyStatus.Invalid -> removePassiveEntry()
                    PassiveKeyStatus.Unrecognized,
                    PassiveKeyStatus.Unspecified -> Logger.W(tag, "Unhandled message: ${message.payload}")
                    else -> {}
                }
            }
            is VocmoResult.Failure -> Logger.vocmoError(tag, result.error + "Could not handle passive key status")
        }
    }

    override fun onConnectionStatusChanged(connectionType: ConnectionType) {
        phoneAsKeyConfiguration.getRepository()
    }

    private fun removePassiveEntry() {
        Logger.I(tag, "Removing passive entry for ${vehicleData.vin}")
    }

    /**
     * Does nothing unless passive entry is marked supported. A composed request is sent with a
     * timeout and an analytics event is logged. A composition failure is logged and reported in
     * the same event with the error attached. Both analytics calls happen only when an analytics
     * instance is present.
     */
    private fun requestKeys() {
        if (!baseConfiguration.passiveEntryConfiguration.supported) {
            Logger.D(tag, "Passive entry not enabled")
            return
        }

        Logger.I(tag, "Requesting keys")

        when (val result = carAccessComposer.composePassiveKeyRequest()) {
            is VocmoResult.Success -> {
                sendWithTimeout(result.value)
                vocmoAnalyticsProvider.vocmoAnalytics?.logEvent(
                    vocmoAnalyticsHelper.composeFromResult(
                        "1.3.6.1.4.1.37916.3.8.13.0.0.1"
                    )
                )
            }

            is VocmoResult.Failure -> {
                val error = result.error + "Could not encode passive key request"
                Logger.vocmoError(tag, error)
                vocmoAnalyticsProvider.vocmoAnalytics?.logEvent(
                    vocmoAnalyticsHelper.composeFromResult(
                        "1.3.6.1.4.1.37916.3.8.13.0.0.1",
                        result.error
                    )
                )
            }
        }
    }

    /**
     * Arms the timeout before sending. On expiry the same sendable is passed to handleTimeout.
     */
    private fun sendWithTimeout(sendable: Sendable) {
        channelTimeoutHandler.onMessageSend(
            sendable,
            TIMEOUT_SECONDS,
            {
                handleTimeout(sendable)
            }
        )

        send(sendable)
    }

    /**
     * Only a sendable whose resendCounter is 0 is resent, as a recomposed message with a fresh
     * timeout. A nonzero counter, or a failed recomposition, ends with an error log and no further
     * send.
     */
    private fun handleTimeout(sendable: Sendable) {
        if (sendable.resendCounter == 0) {
            when (val result = carAccessComposer.composeResendMessage(sendable)) {
                is VocmoResult.Success -> {
                    Logger.D(tag, "Resending message")
                    sendWithTimeout(result.value)
                }

                is VocmoResult.Failure -> Logger.vocmoError(tag, result.error)
            }
        } else {
            Logger.E(tag, "Could not request passive entry")
        }
    }

    companion object {
        /**
         * Seconds handed to channelTimeoutHandler for each sent message.
         */
        const val TIMEOUT_SECONDS = 5L
    }
}
