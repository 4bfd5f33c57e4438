/*
 * Wraps a Paho MqttClient behind the VocmoMqttClient interface. It turns thrown MqttExceptions
 * into VocmoResult values and turns client callbacks into VocmoMqttListener events. Connecting
 * runs in a coroutine on the provider's IO context: each attempt connects and then subscribes to
 * the downlink topic, retries with backoff when asked, and reports the outcome to the listener. A
 * lost connection starts a retrying connect before the listener hears of the loss. Publishing and
 * disconnecting are blocking calls that return their results directly, and incoming payloads go to
 * the listener.
 */
package com.galrebex.vocmosdk.service.mqtt

import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.common.toVocmoException
import com.galrebex.vocmosdk.utils.coroutines.CoroutinesContextProvider
import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.vocmosdk.utils.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage

internal class VocmoMqttClientImpl(
    override val options: VocmoMqttOptions,
    private val mqttClient: MqttClient,
    private val coroutinesContextProvider: CoroutinesContextProvider
) : VocmoMqttClient, MqttCallback, CoroutineScope {

    /**
     * Parent job of every coroutine launched from this scope; coroutineContext combines it with
     * the IO context.
     */
    private val job = Job()
    /**
     * While null, connection events are dropped and incoming payloads are only logged.
     */
    override var listener: VocmoMqttListener? = null
    private val tag = this.getTag()

    /**
     * Handle to the current connect loop, kept so that a new connect or a disconnect can cancel it
     * first.
     */
    private var connectJob: Job? = null

    init {
        // Registers this object so that Paho delivers connectionLost, messageArrived and
        // deliveryComplete here.
        mqttClient.setCallback(this)
    }

    override fun connect(retry: Boolean) {
        // Stops any earlier connect loop so that it does not keep retrying alongside this one.
        // Cancellation takes effect at that loop's next delay, because a blocking connect attempt
        // does not suspend.
        connectJob?.cancel()
        connectJob = launch {
            var backoffDelay = 100L
            // Retries with exponential backoff (capped at 30 s), then makes one final attempt
            val connectResult = run retry@{
                repeat(Int.MAX_VALUE - 1) {
                    when (val result = connect()) {
                        is VocmoResult.Success -> return@retry result
                        is VocmoResult.Failure -> {
                            // Without retry, the first failure ends the loop and is reported
                            // through onError.
                            if (!retry) return@retry result
                            delay(backoffDelay)
                            // The delay doubles from 100 ms: 100, 200, 400, and so on up to 25600,
                            // then 51200 is capped to 30000, where it stays.
                            backoffDelay = (backoffDelay * 2.0).toLong().coerceAtMost(30_000L)
                        }
                    }
                }
                connect()
            }
            // Each loop that is not cancelled reports once: onConnected on success, or onError
            // with the last failure.
            when (connectResult) {
                is VocmoResult.Success -> listener?.onConnected()
                is VocmoResult.Failure -> listener?.onError(connectResult.error)
            }
        }
    }

    override val coroutineContext: CoroutineContext
        get() = coroutinesContextProvider.io + job

    override fun connectionLost(cause: Throwable?) {
        val vocmoError = VocmoMqttError(
            "Connection was lost",
            Exception(cause?.message ?: "Unknown error from MQTTClient").toVocmoException()
        ).also { vocmoError: VocmoMqttError ->
            Logger.vocmoError("onConnectionlost", vocmoError)
        }
        // The reconnect loop starts before the listener is told of the loss, and it always
        // retries, however connect was first called.
        connect(retry = true)
        listener?.onDisconnected(vocmoError)
    }

    override fun deliveryComplete(token: IMqttDeliveryToken?) {
        Logger.V(tag, "deliveryComplete")
    }

    override fun disconnect(): VocmoResult<Unit, VocmoMqttError> {
        return try {
            // Stops a running retry loop so that it does not reconnect after this call.
            connectJob?.cancel()
            mqttClient.disconnect()
            VocmoResult.Success(Unit)
        } catch (mqttException: MqttException) {
            when {
                // An already-disconnected client counts as success, so calling disconnect twice
                // does not fail.
                alreadyDisconnected(mqttException.reasonCode) -> VocmoResult.Success(Unit)
                else -> {
                    val vocmoError = VocmoMqttError(
                        "Could not disconnect from broker", mqttException.toVocmoException()
                    )
                    VocmoResult.Failure(vocmoError)
                }
            }
        }
    }

    override fun isConnected(): Boolean = mqttClient.isConnected

    override fun messageArrived(topic: String?, message: MqttMessage?) {
        if (topic == null || message == null) {
            Logger.W(tag, "Received message where topic or message was null")
            return
        }

        Logger.V(tag, "messageArrived - Topic: $topic, payloadSize: ${message.payload.size}")

        // Listener exceptions are caught and logged here so that they do not propagate back into
        // the MQTT client's callback.
        try {
            listener?.onReceivedMessage(message.payload)
        } catch (unhandledException: Exception) {
            Logger.D(tag, "messageArrived - Exception in handling: ${unhandledException.message}")
        }
    }

    /**
     * Uses the configured uplink topic together with the uplink QoS and retained flag.
     */
    override fun publish(message: ByteArray): VocmoResult<Unit, VocmoMqttError> =
        publish(message, options.uplinkTopic)

    override fun publishWithoutResponse(
        message: ByteArray,
        toTopic: String
    ): VocmoResult<Unit, VocmoMqttError> {
        // Lowers the client's wait to 1 ms so that publish returns almost at once. The finally
        // block restores the previous value on every path.
        val currentTimeToWait = mqttClient.timeToWait
        mqttClient.timeToWait = 1
        return try {
            mqttClient.publish(toTopic, message, options.uplinkQoS.raw, options.retained)
            VocmoResult.Success(Unit)
        } catch (exception: MqttException) {
            when (exception.reasonCode) {
                // A client timeout is expected with the short wait time and counts as success
                32000 -> VocmoResult.Success(Unit)
                else -> VocmoResult.Failure(
                    VocmoMqttError("Could not publish to broker", exception.toVocmoException()).also {
                        Logger.vocmoError(tag, it)
                    }
                )

            }
        } finally {
            mqttClient.timeToWait = currentTimeToWait
        }
    }

    override fun subscribe(
        toTopic: String,
        withMessageHandler: (message: MqttMessage) -> Unit,
    ): Boolean {
        return try {
            // The handler runs only for non-null messages, and an MqttException from subscribing
            // is reported as false instead of being thrown.
            mqttClient.subscribe(
                toTopic,
                options.uplinkQoS.raw,
            ) { _, message -> message?.let { withMessageHandler(it) } }
            true
        } catch (mqttException: MqttException) {
            Logger.E(tag, "Unable to subscribe to topic")
            false
        }
    }

    /**
     * Blocks until Paho's publish returns; an MqttException becomes a logged Failure.
     */
    override fun publish(message: ByteArray, toTopic: String): VocmoResult<Unit, VocmoMqttError> {
        return try {
            mqttClient.publish(toTopic, message, options.uplinkQoS.raw, options.retained)
            VocmoResult.Success(Unit)
        } catch (mqttException: MqttException) {
            VocmoResult.Failure(
                VocmoMqttError("Could not publish to broker", mqttException.toVocmoException()).also {
                    Logger.vocmoError(tag, it)
                }
            )
        }
    }

    /**
     * Makes one blocking attempt: it connects with options built from VocmoMqttOptions, then
     * subscribes to the downlink topic. An MqttException at either step yields Failure, so a
     * failed subscribe fails the attempt even after the connection is up.
     */
    private fun connect(): VocmoResult<Unit, VocmoMqttError> {
        return try {
            Logger.V(tag, "Connecting to broker: ${options.brokerUrl}")
            MqttConnectOptions().apply {
                socketFactory = options.sslSocketFactory
                connectionTimeout = options.connectionTimeout
                isCleanSession = options.cleanSession
            }.also { mqttClient.connect(it) }
                .also { Logger.V(tag, "Connected to MQTT broker: ${options.brokerUrl}") }
                .also {
                    val downlinkTopic = options.downlinkTopic
                    Logger.V(
                        tag, "Subscribing to topic: $downlinkTopic"
                    )
                    mqttClient.subscribeWithResponse(downlinkTopic, options.downlinkQoS.raw)
                }
            VocmoResult.Success(Unit)
        } catch (mqttException: MqttException) {
            VocmoResult.Failure(VocmoMqttError("Could not connect to broker", mqttException.toVocmoException()))
        }
    }

    /**
     * Paho's reason-code constant is a Short, so it is converted before it is compared with the
     * Int code.
     */
    private fun alreadyDisconnected(reasonCode: Int): Boolean =
        MqttException.REASON_CODE_CLIENT_ALREADY_DISCONNECTED.toInt() == reasonCode
}
