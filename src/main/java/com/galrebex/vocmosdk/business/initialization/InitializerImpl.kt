/*
 * Sets up the SDK for one user. It runs configuration first, then builds an MQTT channel over
 * mutual TLS, then returns a vehicle manager obtained from Koin. Any exception from the channel
 * step or the Koin lookup becomes a VocmoEx failure instead of escaping. The channel step reads
 * the UCC certificate and key pair stored under the configured volvoId, so both must already be in
 * storage when configuration succeeds. The same MQTT client wrapper is shared by the stored
 * channel and the acknowledgement service.
 */
package com.galrebex.vocmosdk.business.initialization

import com.galrebex.vocmo.djinni.CertificateApi
import com.galrebex.vocmosdk.api.Authentication
import com.galrebex.vocmosdk.api.VocmoEnvironment
import com.galrebex.vocmosdk.api.VocmoVehicleManager
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoEx
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.business.channel.ChannelStore
import com.galrebex.vocmosdk.configuration.Configurator
import com.galrebex.vocmosdk.configuration.entities.Configuration
import com.galrebex.vocmosdk.service.http.tls.TlsContextFactory
import com.galrebex.vocmosdk.service.mqtt.MqttAcknowledgementService
import com.galrebex.vocmosdk.service.mqtt.MqttChannel
import com.galrebex.vocmosdk.service.mqtt.QoS
import com.galrebex.vocmosdk.service.mqtt.VocmoMqttClientImpl
import com.galrebex.vocmosdk.service.mqtt.VocmoMqttOptions
import com.galrebex.vocmosdk.utils.cache.CertificateStorage
import com.galrebex.vocmosdk.utils.cache.StorageKey
import com.galrebex.vocmosdk.utils.config.BaseConfiguration
import com.galrebex.vocmosdk.utils.coroutines.CoroutinesContextProvider
import com.galrebex.vocmosdk.utils.di.VocmoKoinComponent
import com.galrebex.vocmosdk.utils.keypair.VocKeyPairUtils
import org.eclipse.paho.client.mqttv3.MqttClient
import org.koin.core.component.get
import org.koin.core.error.NoParameterFoundException
import org.koin.core.parameter.parametersOf
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

internal class InitializerImpl(
    private val configurator: Configurator,
    private val channelStore: ChannelStore,
    private val baseConfiguration: BaseConfiguration,
    private val coroutinesContextProvider: CoroutinesContextProvider,
    private val vocKeyPairUtils: VocKeyPairUtils,
    private val certificateStorage: CertificateStorage,
) : Initializer, VocmoKoinComponent {
    override suspend fun initialize(
        volvoId: String,
        countryCode: String,
        pakUserId: String?,
        authentication: Authentication,
        environment: VocmoEnvironment,
        forceUpdateCertificatesIfNeeded: Boolean
    ): VocmoResult<VocmoVehicleManager, VocmoError> {
        // The MQTT channel and manager are built only if this succeeds.
        val result = configurator.configure(
            volvoId = volvoId,
            countryCode = countryCode,
            pakUserId = pakUserId,
            authentication = authentication,
            environment = environment,
            forceUpdateCertificatesIfNeeded = forceUpdateCertificatesIfNeeded
        )
        // Re-wrap a configuration failure as a plain VocmoError failure
        val error = (result as? VocmoResult.Failure)?.error
        val configurationResult = if (error != null) VocmoResult.Failure(error) else result

        // configure() runs outside this try, so any exception it throws reaches the caller
        // unwrapped.
        return try {
            when (configurationResult) {
                is VocmoResult.Success -> {
                    val configuration = configurationResult.value
                    initializeMQTTChannel(configuration)
                    // Koin builds the manager with the configuration as its parameter, after the
                    // channel is already in the store.
                    val manager = get<VocmoVehicleManager> { parametersOf(configuration) }
                    VocmoResult.Success(manager)
                }
                is VocmoResult.Failure -> configurationResult
            }
        } catch (e: Exception) {
            // An exception with no message gets "Unknown error", and the original exception is
            // kept in ex.
            VocmoResult.Failure(VocmoEx(message = e.message ?: "Unknown error", ex = e))
        }
    }

    private fun initializeMQTTChannel(configuration: Configuration) {
        val url = configuration.mqttConfiguration
            .brokerUrl
            .replace("mqtts://", "ssl://")

        // Only the second element of the stored pair is used; a missing entry throws, and
        // initialize turns that into a failure result.
        val certificatePair = certificateStorage.get(StorageKey.UccCertificate(configuration.volvoId).key)
            ?.second ?: throw NoParameterFoundException("UCC certificate not found")

        // A missing key pair also throws and ends initialization as a failure.
        val keypair = vocKeyPairUtils.getKeypair(StorageKey.UccKeyPair(configuration.volvoId).key)
            ?: throw NoParameterFoundException("UCC certificate not found")

        val derData = certificatePair.derData
        // The MQTT client id is the certificate's subject common name, so it matches the identity
        // presented in the TLS handshake.
        val clientId = CertificateApi.createFromDer(derData).subjectCommonName
        // In-memory persistence keeps no in-flight message state once the process ends.
        val persistence = MemoryPersistence()
        val mqttClient = MqttClient(url, clientId, persistence)
        val tlsContextFactory = TlsContextFactory()
        // The socket factory presents the UCC private key and certificate and trusts the
        // certificate authorities from the base configuration.
        val clientSslSocketFactory = tlsContextFactory.createContext(
            trustedCaCerts = baseConfiguration.trustedCertificateAuthorities,
            privateKey = keypair.keyPair.private,
            certificate = certificatePair.derData,
        ).sslSocketFactory

        // cleanSession means no broker session state is kept between connections. QoS 0 delivers
        // each message at most once, both ways, and messages are not retained. The broker gets 30 s
        // to accept the connection.
        val mqttOptions = VocmoMqttOptions(
            brokerUrl = url,
            uplinkTopic = configuration.mqttConfiguration.uplinkTopic,
            downlinkTopic = configuration.mqttConfiguration.downlinkTopic,
            clientId = clientId,
            sslSocketFactory = clientSslSocketFactory,
            connectionTimeout = 30,
            cleanSession = true,
            downlinkQoS = QoS.QOS_0,
            uplinkQoS = QoS.QOS_0,
            retained = false,
        )
        // The wrapper gets both the options and the raw Paho client, plus the coroutine context
        // provider.
        val client = VocmoMqttClientImpl(
            options = mqttOptions,
            mqttClient = mqttClient,
            coroutinesContextProvider = coroutinesContextProvider
        )
        val channel = MqttChannel(mqttClient = client)

        val mqttAcknowledgementService = get<MqttAcknowledgementService>()
        // The acknowledgement service is given the same client that the channel wraps.
        mqttAcknowledgementService.mqttClient = client

        // Registered before initialize asks Koin for the manager.
        channelStore.add(
            channel = channel
        )
    }
}
