/*
 * Builds the push registration and settings components from one client configuration, Android
 * context and Retrofit instance. Creating the locator installs the given logger as the Logger2
 * delegate before any component exists. Every factory draws on a single lazily created
 * PushDependencies, which is built on the first factory call and reused after that. The public
 * factories combine the private ones: createDataSource pairs a token source with a device-id
 * repository, and createSessionRepository pairs a settings API with a token source. The locator
 * keeps nothing it returns, so each call asks the providers again.
 */
package app.network.client

import android.content.Context
import push.registration.RegistrationSource
import app.push3.PushDependencies
import app.push3.PushRegistrationServiceProvider
import app.push3.PushSettingsServiceProvider
import push.registration2.PushLocalStorage
import push.registration2.PushRegistrationApi
import push.registration2.PushSettingsApi
import app.push2.PushSettingsStore
import app.push2.PushTokenRegistry
import util.IdGenerator
import util.Logger2
import retrofit2.Retrofit

/**
 * ApiServiceLocator
 *
 * Service locator which creates the push registration and settings components.
 *
 * @param clientConfiguration contains details which are needed in initialization of the components.
 * @param applicationContext Android context passed to the push dependencies.
 * @param retrofit Used for network communication.
 * @param logger Logger installed for the push components.
 */
internal class ApiServiceLocator(
    private val clientConfiguration: RegistrationSource,
    private val applicationContext: Context,
    private val retrofit: Retrofit,
    logger: LoggerDelegate?,
) {

    /**
     * Runs at construction, so the delegate is set before any push component can log.
     */
    init {
        Logger2.setDelegate(logger)
    }

    /**
     * Lazy, so nothing Retrofit-backed is created until a factory needs it; the default lazy mode
     * synchronises that first creation.
     */
    private val pushDependencies by lazy {
        PushDependencies(applicationContext, retrofit)
    }

    /**
     * A new IdGenerator goes with each repository this builds.
     */
    private fun createRepository(): PushLocalStorage {
        return PushRegistrationServiceProvider.provideDeviceIdRepository(
            pushDependencies.provideDeviceIdCache(),
            clientConfiguration,
            IdGenerator(),
        )
    }

    private fun createSettingsService(): PushSettingsApi {
        return PushSettingsServiceProvider.provideSettingsRepository(
            pushDependencies.createNotificationApi()
        )
    }

    /**
     * Asks createTokenSource for its own token source rather than reusing one from an earlier
     * call.
     */
    fun createSessionRepository(): PushSettingsStore {
        return PushSettingsServiceProvider.provideSettingsService(
            pushSettingsRepository = createSettingsService(),
            pushRegistrationRepository = createTokenSource()
        )
    }

    fun createTokenSource(): PushRegistrationApi {
        return PushRegistrationServiceProvider.provideRegistrationRepository(
            pushDependencies.createNotificationApi(),
            pushDependencies.provideRegistrationIdCache()
        )
    }

    fun createDataSource(): PushTokenRegistry {
        return PushRegistrationServiceProvider.provideRegistrationService(
            registrationRepository = createTokenSource(),
            deviceIdRepository = createRepository(),
            clientConfiguration = clientConfiguration
        )
    }
}
