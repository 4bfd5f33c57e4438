package com.galrebex.vocmosdk.business

import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.ConnectionType
import com.galrebex.vocmosdk.api.entities.error.SDKError
import com.galrebex.vocmosdk.business.channel.ChannelSelectorGateway
import com.galrebex.vocmosdk.business.channel.ChannelTimeoutHandler
import com.galrebex.vocmosdk.business.channel.TimeoutOptions
import com.galrebex.vocmosdk.business.message.MessageComposer
import com.galrebex.vocmosdk.common.ChannelNode
import com.galrebex.vocmosdk.common.DecodedData
import com.galrebex.vocmosdk.common.Sendable
import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.vocmosdk.utils.logging.Logger

abstract class ChannelRetryRepository internal constructor(
    carNode: ChannelNode.Car,
    channelSelectorGateway: ChannelSelectorGateway,
    private val channelTimeoutHandler: ChannelTimeoutHandler,
    private val messageComposer: MessageComposer
): ChannelRepository(
    carNode = carNode,
    channelSelectorGateway = channelSelectorGateway
) {
    private val tag = this.getTag()

    /**
     * Every received message is passed to the timeout handler, and this always returns false. A
     * subclass override that skips super stops timeout tracking for its messages.
     */
    override fun handle(data: DecodedData): Boolean {
        channelTimeoutHandler.onMessageReceived(data)
        return false
    }

    /**
     * Sends a message through the channel selector and starts timeout handling for it.
     *
     * The message is sent through the specified communication channel or, if no channel is specified,
     * through the channel chosen by the [ChannelSelectorGateway]. The timeout duration depends on the channel
     * that was actually used. If a timeout occurs for a message that was sent over BLE, has not been resent yet
     * and retries are enabled, the message is resent, by default over MQTT. Otherwise an error is reported
     * through [onError].
     *
     * Example usage: Sending a message with timeout and retry
     * ```
     * sendUsingTimeout(sendable = retryMessage, retry = true)
     * ```
     *
     * @param sendable The message to be sent.
     * @param channel The communication channel through which the message is to be sent. If null, the channel
     *                selector chooses the channel.
     * @param timeoutOptions Custom options for adjusting the timeout duration of the message. This allows fine-tuning
     *                       of how long the system should wait for a response before considering it a timeout.
     * @param retry Indicates whether the message should be resent after a timeout on BLE.
     * @see ConnectionType
     * @see TimeoutOptions
     * @see ChannelTimeoutHandler
     * @see MessageComposer
     */
    internal fun sendUsingTimeout(
        sendable: Sendable,
        channel: ConnectionType? = null,
        timeoutOptions: TimeoutOptions = TimeoutOptions(),
        retry: Boolean = false
    ) = when (val usedChannel = channelSelectorGateway.sendWithResult(
        data = sendable,
        connectionType = channel
    )) {
        is VocmoResult.Success -> {
            // The timeout starts only after a successful send. Its length follows the channel
            // actually used, which may differ from the requested one when channel is null.
            channelTimeoutHandler.onMessageSend(
                sendable = sendable,
                timeoutSeconds = getTimeoutForOptions(usedChannel.value, timeoutOptions)
            ) {
                // The originally requested channel is passed on, not the used one, so a retry can
                // fall back to MQTT when none was requested.
                handleTimeout(
                    sendable = sendable,
                    sentChannel = usedChannel.value,
                    desiredChannelForRetry = channel,
                    options = timeoutOptions,
                    retry = retry
                )
            }
        }

        is VocmoResult.Failure -> onError(
            sendable,
            SDKError.ChannelNotAvailable(cause = usedChannel.error)
        )
    }

    private fun handleTimeout(
        sendable: Sendable,
        sentChannel: ConnectionType,
        desiredChannelForRetry: ConnectionType? = null,
        options: TimeoutOptions,
        retry: Boolean
    ) {
        Logger.D(tag, "Timeout occurred")
        when {
            // A resend happens only after a first-time BLE send with retry enabled. A timeout on
            // MQTT, or on a message whose resendCounter is not zero, reports SDKError.Timeout.
            sendable.resendCounter == 0 &&
                sentChannel == ConnectionType.BLE &&
                retry -> {
                when (val resendMessage = messageComposer.composeResendMessage(sendable)) {
                    is VocmoResult.Failure -> onError(sendable, SDKError.ComposeMessageFailed(cause = resendMessage.error))
                    is VocmoResult.Success -> {
                        Logger.D(tag, "Resend message")
                        // The resent message gets its own timeout with the same options and retry
                        // flag. It goes over MQTT unless the caller named a channel, so an
                        // explicit BLE request is retried over BLE.
                        sendUsingTimeout(
                            sendable = resendMessage.value,
                            channel = desiredChannelForRetry ?: ConnectionType.MQTT,
                            timeoutOptions = options,
                            retry = retry
                        )
                    }
                }
            }

            else -> onError(sendable, SDKError.Timeout())
        }
    }

    /**
     * The when is exhaustive over ConnectionType, so a new channel needs a branch here. For
     * example, a BLE send with TimeoutOptions() uses its bleTimeout.
     */
    private fun getTimeoutForOptions(connectionType: ConnectionType, timeoutOptions: TimeoutOptions) = when (connectionType) {
        ConnectionType.BLE -> timeoutOptions.bleTimeout
        ConnectionType.MQTT -> timeoutOptions.mqttTimeout
    }

    /**
     * Receives ChannelNotAvailable for failed sends, ComposeMessageFailed when a resend cannot be
     * built, and Timeout otherwise.
     */
    abstract fun onError(sendable: Sendable, sdkError: SDKError)
}
