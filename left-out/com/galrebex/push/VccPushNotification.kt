/*
 * Wires the push feature together: a lazily built DataSourceFactory supplies the notification API
 * and identifiers, and RepositoryModule and SettingsModule turn them into repositories and
 * services. The constructor hands the logger to PushLogger before any factory method can run. Each
 * create method calls the modules again rather than storing what they return.
 */
package com.galrebex.push

import android.content.Context
import com.galrebex.push.internal.injection.DataSourceFactory
import com.galrebex.push.internal.injection.RepositoryModule
import com.galrebex.push.internal.injection.SettingsModule
import config.ClientConfiguration
import logging.PushLogger
import logging.PushLoggerImpl
import retrofit2.Retrofit
import kotlin.lazy

class VccPushNotification(
    private val clientConfiguration: ClientConfiguration,
    private val applicationContext: Context,
    private val retrofit: Retrofit,
    logger: ConfigureUserMarketUseCase?
) {
    /**
     * Lazy, so the factory is only built when a create method first reads value, and every later
     * read reuses that same factory.
     */
    private val dataSourceFactory = lazy {
        DataSourceFactory(
            applicationContext,
            retrofit
        )
    }
    init {
        // Runs during construction, so the logger is set before any repository or service exists.
        PushLogger.setLogger(logger)
    }
    /**
     * Only createNotificationService calls this, pairing the device identifier with the client
     * configuration.
     */
    private fun createRepository() = RepositoryModule.createDeviceIdRepository(
        dataSourceFactory.value.deviceIdentifierId(),
        clientConfiguration,
        PushLoggerImpl()
    )

    internal fun createLocalStore() =
        SettingsModule.createPushSettingsRepository(
            dataSourceFactory.value.createNotificationApi()
        )

    /**
     * Calls createLocalStore and createRemoteSource again on every call.
     */
    internal fun createSyncUseCase() =
        SettingsModule.createPushSettingsService(createLocalStore(), createRemoteSource())

    internal fun createRemoteSource() =
        RepositoryModule.createPushRegistrationRepository(
            dataSourceFactory.value.createNotificationApi(),
            dataSourceFactory.value.pushRegistrationId()
        )

    internal fun createNotificationService() =
        RepositoryModule.createPushRegistrationService(
            createRemoteSource(),
            createRepository(),
            clientConfiguration
        )
}
