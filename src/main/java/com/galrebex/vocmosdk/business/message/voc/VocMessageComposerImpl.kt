/*
 * Builds outgoing VOC message DTOs and hands each one to the CCM composer gateway, whose Sendable
 * or VocmoError result is returned. composeMessage picks the session, transaction and message id
 * from the compose type and the optional ids given. It routes through one of two toVocMessageDto
 * overloads to a create helper, and every helper ends in createMessage, which fills the fixed
 * fields. composeResendMessage instead copies an already built message, changing only its
 * timestamp and resend counter. The include-SMS flag is shared mutable state that is read at build
 * time.
 */
package com.galrebex.vocmosdk.business.message.voc

import com.galrebex.vocmo.djinni.ContentEncoding
import com.galrebex.vocmo.djinni.Node
import com.galrebex.vocmo.djinni.OidType
import com.galrebex.vocmo.djinni.Sessionid
import com.galrebex.vocmo.djinni.Transactionid
import com.galrebex.vocmo.djinni.VersionInfo
import com.galrebex.vocmo.djinni.VocMessageDto
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.business.message.ccm.CcmComposerGateway
import com.galrebex.vocmosdk.business.message.entities.CcmComposeType
import com.galrebex.vocmosdk.common.Sendable
import com.galrebex.vocmosdk.utils.date.Timestamp
import com.galrebex.vocmosdk.utils.extensions.toByteArray

import java.security.SecureRandom
import java.util.UUID

internal class VocMessageComposerImpl constructor(
    private val sender: ByteArray,
    private val receiver: ByteArray,
    private val includeSms: Boolean,
    private val ccmComposerGateway: CcmComposerGateway
) : VocMessageComposer {

    /**
     * Read by createMessage each time a message is built, so setting it changes every message
     * built afterwards until resetIncludeSms restores the constructor's includeSms. Resends keep
     * the flag stored in the copied message instead.
     */
    var overriddenIncludeSmsValue: Boolean = includeSms

    /**
     * Create new consecutive [VocMessageDto] with sessionId, [Transactionid] and message id increased
     *
     * @return new consecutive [VocMessageDto]
     */
    private fun createConsecutiveMessage(
        payload: ByteArray,
        contentType: OidType,
        sessionId: ByteArray,
        transactionId: ByteArray,
        messageId: Int,
        contentEncoding: ContentEncoding
    ): VocMessageDto =
        createMessage(
            payload = payload,
            contentType = contentType,
            sessionId = sessionId,
            transactionId = transactionId,
            messageId = messageId + 1,
            contentEncoding = contentEncoding
        )

    /**
     * Starts a new transaction inside an existing session with a fresh random transaction id and
     * message id 1, so any messageId passed by the caller is not used on this path.
     */
    private fun createConsecutiveMessageWithNewTransaction(
        payload: ByteArray,
        contentType: OidType,
        sessionId: ByteArray,
        contentEncoding: ContentEncoding
    ): VocMessageDto =
        createMessage(
            payload = payload,
            contentType = contentType,
            sessionId = sessionId,
            transactionId = createTransactionId(),
            messageId = 1,
            contentEncoding = contentEncoding
        )

    /**
     * Starts both a new session, taken from a random UUID's bytes, and a new transaction, with
     * message id 1. It is used when a first message arrives without a sessionId.
     */
    private fun createFirstMessage(
        payload: ByteArray,
        contentType: OidType,
        contentEncoding: ContentEncoding
    ): VocMessageDto {
        val transactionId = createTransactionId()
        return createMessage(
            payload = payload,
            contentType = contentType,
            sessionId = UUID.randomUUID().toByteArray(),
            transactionId = transactionId,
            messageId = 1,
            contentEncoding = contentEncoding
        )
    }

    /**
     * Create new first [VocMessageDto] with new [Transactionid]
     *
     * @return first [VocMessageDto]
     */
    private fun createFirstMessageWithSessionId(
        sessionId: ByteArray,
        payload: ByteArray,
        contentType: OidType,
        contentEncoding: ContentEncoding
    ): VocMessageDto {
        val transactionId = createTransactionId()

        return createMessage(
            payload = payload,
            contentType = contentType,
            sessionId = sessionId,
            transactionId = transactionId,
            messageId = 1,
            contentEncoding = contentEncoding
        )
    }

    /**
     * Maps a [Timestamp] generated at the time of calling the method
     * to the [VocMessageDto].
     *
     * identifier is filled with the transactionId.
     *
     * Contains a resend counter of 0.
     *
     * @return VocMessageDto
     */
    private fun createMessage(
        payload: ByteArray,
        contentType: OidType,
        sessionId: ByteArray,
        transactionId: ByteArray,
        messageId: Int,
        contentEncoding: ContentEncoding
    ): VocMessageDto =
        VocMessageDto(
            Timestamp.seconds(),
            payload,
            contentType,
            contentEncoding,
            VersionInfo(0, 0, 0),
            DEFAULT_TIME_TO_LIVE,
            Sessionid(sessionId),
            Transactionid(transactionId),
            messageId,
            0,
            Node(sender),
            Node(receiver),
            overriddenIncludeSmsValue,
            ENCRYPTED,
            transactionId
        )

    /**
     * Returns TRANSACTION_ID_LENGTH (6) bytes from a newly created SecureRandom. createMessage
     * also stores these bytes as the message identifier, so messages in the same transaction carry
     * the same identifier.
     */
    private fun createTransactionId(): ByteArray {
        val b = ByteArray(TRANSACTION_ID_LENGTH)
        SecureRandom().nextBytes(b)
        return b
    }

    /**
     * For FIRST_MESSAGE the transactionId and messageId arguments are ignored: the transaction is
     * always new and the message id is always 1.
     */
    override fun composeMessage(
        ccmComposeType: CcmComposeType,
        payload: ByteArray,
        contentType: OidType,
        sessionId: ByteArray?,
        transactionId: ByteArray?,
        messageId: Int,
        contentEncoding: ContentEncoding
    ): VocmoResult<Sendable, VocmoError> {
        return when (ccmComposeType) {
            CcmComposeType.FIRST_MESSAGE ->
                ccmComposerGateway.compose(
                    toVocMessageDto(
                        sessionId = sessionId,
                        payload = payload,
                        contentType = contentType,
                        contentEncoding = contentEncoding
                    )
                )

            CcmComposeType.CONSECUTIVE_MESSAGE -> {
                // Throws IllegalArgumentException before the gateway is called, rather than
                // returning a VocmoError, when a consecutive message has no session. After this
                // check sessionId is smart-cast to non-null for the overload below.
                require(sessionId != null) { "SessionID is needed for a consecutive message" }
                ccmComposerGateway.compose(
                    toVocMessageDto(
                        transactionId = transactionId,
                        payload = payload,
                        contentType = contentType,
                        sessionId = sessionId,
                        messageId = messageId,
                        contentEncoding = contentEncoding
                    )
                )
            }
        }
    }

    /**
     * Copies every field from the Sendable's raw DTO, including session, transaction, message id,
     * identifier and include-SMS flag. Only the timestamp is taken anew and the resend counter
     * goes up by one, so a message first sent with counter 0 is resent with 1.
     */
    override fun composeResendMessage(sendable: Sendable): VocmoResult<Sendable, VocmoError> {
        val raw = sendable.raw
        return ccmComposerGateway.compose(
            VocMessageDto(
                Timestamp.seconds(),
                raw.payload,
                raw.contentType,
                raw.contentEncoding,
                raw.contentVersion,
                raw.timeToLive,
                raw.sessionId,
                raw.transactionId,
                raw.messageId,
                raw.resendCounter + 1,
                raw.sender,
                raw.receiver,
                raw.includeSmsData,
                raw.encryptPayload,
                raw.identifier
            )
        )
    }

    /**
     * This consecutive-message overload is chosen by its transactionId and messageId parameters. A
     * missing transactionId opens a new transaction, and a given one is continued.
     */
    private fun toVocMessageDto(
        transactionId: ByteArray?,
        payload: ByteArray,
        contentType: OidType,
        sessionId: ByteArray,
        messageId: Int,
        contentEncoding: ContentEncoding
    ): VocMessageDto {
        return if (transactionId == null) {
            createConsecutiveMessageWithNewTransaction(
                payload = payload,
                contentType = contentType,
                sessionId = sessionId,
                contentEncoding = contentEncoding
            )
        } else {
            // Keeps the given session and transaction and sends messageId + 1, so a caller passing
            // 4 gets message id 5.
            createConsecutiveMessage(
                payload = payload,
                contentType = contentType,
                sessionId = sessionId,
                transactionId = transactionId,
                messageId = messageId,
                contentEncoding = contentEncoding
            )
        }
    }

    /**
     * In this first-message overload, a missing sessionId opens a new session and a given one is
     * reused; both cases get a new transaction.
     */
    private fun toVocMessageDto(
        sessionId: ByteArray?,
        payload: ByteArray,
        contentType: OidType,
        contentEncoding: ContentEncoding
    ): VocMessageDto {
        return if (sessionId == null) {
            createFirstMessage(
                payload = payload,
                contentType = contentType,
                contentEncoding = contentEncoding
            )
        } else {
            createFirstMessageWithSessionId(
                sessionId = sessionId,
                payload = payload,
                contentType = contentType,
                contentEncoding = contentEncoding
            )
        }
    }

    /**
     * Undoes any change to overriddenIncludeSmsValue, so later messages again use the includeSms
     * value given to the constructor.
     */
    fun resetIncludeSms() {
        overriddenIncludeSmsValue = includeSms
    }

    companion object {
        /**
         * Time-to-live written into every new message; resends keep the value from the message
         * they copy.
         */
        private const val DEFAULT_TIME_TO_LIVE = 100
        /**
         * Written as the encryptPayload flag of every new message, so new messages are built with
         * that flag false.
         */
        private const val ENCRYPTED = false
        /**
         * Byte length of each generated transaction id, and therefore of each new message's
         * identifier.
         */
        private const val TRANSACTION_ID_LENGTH = 6
    }
}
