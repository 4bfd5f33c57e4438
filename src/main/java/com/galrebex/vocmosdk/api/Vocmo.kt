package com.galrebex.vocmosdk.api

import android.content.Context
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.business.channel.ChannelStore
import com.galrebex.vocmosdk.business.di.analyticsModule
import com.galrebex.vocmosdk.business.initialization.Initializer
import com.galrebex.vocmosdk.business.message.messagingModule
import com.galrebex.vocmosdk.business.pairing.pairingModule
import com.galrebex.vocmosdk.business.passiveentry.PhoneAsKeyConfiguration
import com.galrebex.vocmosdk.business.passiveentry.phoneAsKeyModule
import com.galrebex.vocmosdk.business.repositoryModule
import com.galrebex.vocmosdk.configuration.Configurator
import com.galrebex.vocmosdk.configuration.cepMobModule
import com.galrebex.vocmosdk.configuration.configuratorModule
import com.galrebex.vocmosdk.data.carinformation.di.carInformationModule
import com.galrebex.vocmosdk.data.charging.di.batteryChargeStatusModule
import com.galrebex.vocmosdk.data.charging.di.valdaDexModule
import com.galrebex.vocmosdk.data.solveza.di.solvezaStatusModule
import com.galrebex.vocmosdk.data.solveza.di.solvezaTimerListModule
import com.galrebex.vocmosdk.data.common.di.cacheModule
import com.galrebex.vocmosdk.data.soldero.di.ersModule
import com.galrebex.vocmosdk.data.remotevehicleservices.di.rvsModule
import com.galrebex.vocmosdk.service.ble.bleModule
import com.galrebex.vocmosdk.service.http.httpModule
import com.galrebex.vocmosdk.service.http.tls.RetrofitFactory
import com.galrebex.vocmosdk.service.http.tls.TlsContext
import com.galrebex.vocmosdk.service.vocModule
import com.galrebex.vocmosdk.utils.config.BaseConfiguration
import com.galrebex.vocmosdk.utils.config.BaseConfigurationImpl
import com.galrebex.vocmosdk.utils.config.PassiveEntryConfigurationImpl
import com.galrebex.vocmosdk.utils.di.VocmoKoinContext
import com.galrebex.vocmosdk.utils.di.VocmoQualifiers
import com.galrebex.vocmosdk.utils.di.dispatcherModule
import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.vocmosdk.utils.logging.Logger
import com.galrebex.vocmosdk.utils.utilsModule
import java.security.Security
import java.util.concurrent.atomic.AtomicBoolean
import org.koin.core.Koin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.spongycastle.jce.provider.BouncyCastleProvider
import phoneaskey.PhoneAsKeyRepository

/**
 * Singleton class which represents the VOC MO SDK.
 *
 */
class Vocmo private constructor() {

    /**
     * The [VocmoAnalytics] instance associated with the current [Vocmo] instance.
     */
    var analytics: VocmoAnalytics? = null

    /**
     * The [PhoneAsKeyRepository] instance associated with the current [Vocmo] instance.
     */
    var phoneAsKeyRepository: PhoneAsKeyRepository? = null

    /**
     * The environment which the Vocmo instance is configured for.
     */
    val environment: VocmoEnvironment get() = baseConfiguration.environment

    /**
     * The [Manufacturer] of the Vocmo instance.
     */
    val manufacturer: Manufacturer get() = baseConfiguration.manufacturer

    /**
     * The [VocmoVehicleManager] that gives access to the initialized vehicles.
     * It is set by a successful call to [init] and cleared by [signOut].
     */
    var vocmoVehicleManager: com.galrebex.vocmosdk.api.VocmoVehicleManager? = null
        /**
         * Only init and signOut change the manager.
         */
        private set

    /**
     * Log tag of this instance.
     */
    private val tag = getTag(this)

    /**
     * Initializes the SDK with the runtime modules and all the other necessary modules.
     */
    internal suspend fun init(
        countryCode: String,
        volvoId: String,
        pakUserId: String?,
        authentication: Authentication,
        cnepMobBaseUrl: String,
        forceUpdateCertificatesIfNeeded: Boolean,
    ): VocmoResult<com.galrebex.vocmosdk.api.VocmoVehicleManager, com.galrebex.vocmosdk.api.common.VocmoError> {
        // koin is lateinit, so calling init before initialize() throws here.
        val retrofitFactory: RetrofitFactory = koin.get()
        val cepinetRetrofit = retrofitFactory.createRetrofit(
            baseUrl = "http://www.localhost.com",
            authentication = authentication,
        )
        // A TLS context built from the trusted certificate authorities is only passed for the Mock
        // environment; otherwise the factory receives null.
        val tlsContext: TlsContext? = if (baseConfiguration.environment == VocmoEnvironment.Mock) {
            koin.get<TlsContext>(named(VocmoQualifiers.TLS_CONTEXT_WITHOUT_KEY)) {
                parametersOf(baseConfiguration.trustedCertificateAuthorities)
            }
        } else {
            null
        }
        val cnepRetrofit = retrofitFactory.createRetrofit(
            baseUrl = cnepMobBaseUrl,
            authentication = authentication,
            context = tlsContext,
        )
        // Both runtime modules are added before the Configurator and Initializer are resolved
        // below.
        VocmoKoinContext.runtimeModules.add("CEPINET" to module {
            single(named("CEPINET")) { cepinetRetrofit }
        })
        VocmoKoinContext.runtimeModules.add("CNEP" to module {
            single(named("CNEP")) { cnepRetrofit }
        })
        val configurator = koin.get<Configurator>()
        val initializer = koin.get<Initializer> { parametersOf(configurator) }
        val result = initializer.initialize(
            volvoId, countryCode, pakUserId, authentication,
            baseConfiguration.environment, forceUpdateCertificatesIfNeeded,
        )
        // Only a success replaces the vehicle manager; a failure leaves any earlier manager in
        // place.
        if (result is VocmoResult.Success) {
            vocmoVehicleManager = result.value
        }
        if (result is VocmoResult.Failure) {
            Logger.vocmoError(tag, result.error)
        }
        return result
    }

    /**
     * Initializes the module with necessary modules.
     * This method must be called at least once before using the SDK to initialize the SDK
     * and prepare the shared state.
     *
     * @param countryCode country code for example SE
     * @param volvoId alphanumeric volvoId that uniquely identifies a user
     * @param authentication authentication token that the user receives when authenticating in the
     * user domain.
     */
    suspend fun init(
        countryCode: String,
        volvoId: String,
        pakUserId: String? = null,
        authentication: Authentication,
        forceUpdateCertificatesIfNeeded: Boolean,
    ): VocmoResult<com.galrebex.vocmosdk.api.VocmoVehicleManager, com.galrebex.vocmosdk.api.common.VocmoError> {
        Logger.I("VOCMO", "Init")
        // Reading the lateinit INSTANCE throws UninitializedPropertyAccessException when
        // initialize() has not run, so a pakUserId is only accepted after initialize().
        if (pakUserId != null) {
            // Requires a prior call to initialize().
            INSTANCE
        }
        // The CNEP base URL is chosen from the country code by the base configuration.
        return init(
            countryCode, volvoId, pakUserId, authentication,
            baseConfiguration.getCnepMobBaseUrl(countryCode),
            forceUpdateCertificatesIfNeeded,
        )
    }

    /**
     * Disconnects all vehicles, pauses their connections, removes the MQTT channel and unloads
     * the modules.
     */
    suspend fun signOut() {
        // Safe calls skip both steps when init never succeeded or signOut already ran.
        vocmoVehicleManager?.disconnectAllVehicles()
        vocmoVehicleManager?.pauseConnections()
        // The ChannelStore is resolved here, before the modules are unloaded below.
        koin.get<ChannelStore>().disconnectAndRemoveMqttChannel()
        vocmoVehicleManager = null
        // Unloading the static modules and the runtime modules leaves initialize() to load them
        // again before the next init.
        koin.unloadModules(modules)
        VocmoKoinContext.runtimeModules.unload()
    }

    companion object {
        /**
         * Runs once, when the companion is first touched, so the native library and the
         * BouncyCastle provider are in place before any instance exists.
         */
        init {
            System.loadLibrary("vocmo-lib")
            // Add BouncyCastle for Android.
            Security.addProvider(BouncyCastleProvider())
        }

        private val initialized = AtomicBoolean()
        private lateinit var INSTANCE: Vocmo
        private lateinit var koin: Koin


        /**
         * Gets the singleton instance of [Vocmo].
         * Has to call [initialize] before.
         */
        val instance: Vocmo get() = INSTANCE

        /**
         * environment and manufacturer read this, so they throw until initialize() has run.
         */
        private lateinit var baseConfiguration: BaseConfiguration

        private val modules = listOf(
            utilsModule,
            bleModule,
            vocModule,
            httpModule,
            cepMobModule,
            configuratorModule,
            messagingModule,
            repositoryModule,
            vehicleModule,
            pairingModule,
            phoneAsKeyModule,
            solvezaTimerListModule,
            solvezaStatusModule,
            valdaDexModule,
            batteryChargeStatusModule,
            ersModule,
            analyticsModule,
            cacheModule,
            dispatcherModule,
            carInformationModule,
            rvsModule,
        )

        /**
         * Initializes the module by the given [Context].
         * This method must be called at least once before using the SDK to enable it to process
         * configurations and prepare the shared state.
         *
         * @param context The [Context] that is needed to configure the SDK.
         */
        fun initialize(
            context: Context,
            environment: VocmoEnvironment,
            manufacturer: Manufacturer,
            phoneAsKeyRepository: PhoneAsKeyRepository? = null,
        ): Vocmo {
            Logger.I("VOCMO", "Initialize")
            // getAndSet lets only the first call start Koin and create INSTANCE; every later call
            // returns that same instance and only reloads modules and configuration.
            if (!initialized.getAndSet(true)) {
                VocmoKoinContext.start(context)
                koin = VocmoKoinContext.koinApplication.koin
                INSTANCE = Vocmo()
            } else {
                // Already started: hand the static modules to the Koin application again and
                // drop the runtime modules of the previous initialization.
                VocmoKoinContext.koinApplication.modules(modules)
                // Clears the CEPINET, CNEP and configuration modules of the previous
                // initialization before they are added again.
                VocmoKoinContext.runtimeModules.unload()
            }
            // Load the static modules.
            VocmoKoinContext.koinApplication.koin.loadModules(modules)
            // Replaced on every call, so environment and manufacturer follow the latest
            // initialize().
            baseConfiguration = BaseConfigurationImpl(
                context,
                environment,
                manufacturer,
                PassiveEntryConfigurationImpl(manufacturer = manufacturer),
            )
            // Overwritten on every call, with null when the argument is omitted.
            INSTANCE.phoneAsKeyRepository = phoneAsKeyRepository

            VocmoKoinContext.runtimeModules.add("CONFIGURATION" to module {
                // The lambda reads the companion property at resolution time, so it yields the
                // latest configuration.
                factory<BaseConfiguration> { baseConfiguration }
            })
            VocmoKoinContext.runtimeModules.add("PHONE_AS_KEY_CONFIG" to module {
                // A new PhoneAsKeyConfiguration is built on each resolution, with the connection
                // mitigation fetched from Koin at that moment.
                factory {
                    PhoneAsKeyConfiguration(
                        repository = phoneAsKeyRepository,
                        phoneAsKeyConnectionMitigation = VocmoKoinContext.koinApplication.koin.get(),
                    )
                }
            })
            return INSTANCE
        }
    }
}
