/*
 * Builds the push-registration graph from a token service, an Android context and a Retrofit
 * instance. Every create method draws its APIs and preferences from one lazily built
 * DataSourceFactory. The create methods do not cache their results, so each call goes back to the
 * injection helpers.
 */
package com.galrebex.push.registration

import android.content.Context
import support.DeviceInfoProvider
import support.LoggerHolder
import com.galrebex.push.registration.internal.injection.DataSourceFactory
import com.galrebex.push.registration.internal.injection.RegistrationInjection
import com.galrebex.push.registration.internal.injection.RemoteInjection
import retrofit2.Retrofit
import clientconfig.PushTokenService
import registrationservice.PushConfig
import registrationservice.PushRegistrationService
import datasource.RegistrationDataSource
import datasource.RegistrationRepository
import datasource.RemoteDataSource

class VccPushNotification(
    private val clientConfiguration: PushTokenService,
    private val applicationContext: Context,
    private val retrofit: Retrofit,
    logger: PushLogger?
) {

    init {
        // This is a global write: each new instance replaces the logger set by an earlier one, and
        // a null logger is stored too.
        LoggerHolder.logger = logger
    }

    /**
     * Kotlin lazy is synchronized by default, so concurrent first calls still share one factory
     * and one SharedPreferences file.
     */
    val dataSourceFactory: DataSourceFactory by lazy {
        DataSourceFactory(
            applicationContext,
            retrofit
        )
    }

    fun createRepository(): RegistrationRepository {
        return RegistrationInjection.createRepository(
            dataSourceFactory.createDeviceIdentifierIdPreference(),
            clientConfiguration,
            DeviceInfoProvider()
        )
    }

    fun createRemoteDataSource(): RemoteDataSource {
        val defaultPushRegistrationApi =
            dataSourceFactory.createPushRegistrationApi()
        return RemoteInjection.createRemoteDataSource(defaultPushRegistrationApi)
    }

    fun createRegistrationManager(): PushConfig {
        val remoteDataSource: RemoteDataSource = createRemoteDataSource()
        // This builds a separate data source from the one that createInteractor builds, so the two
        // results share no data source instance made here.
        val dataSource: RegistrationDataSource = createDataSource()
        return RemoteInjection.createRegistrationManager(remoteDataSource, dataSource)
    }

    fun createDataSource(): RegistrationDataSource {
        return RegistrationInjection.createDataSource(
            dataSourceFactory.createPushRegistrationApi(),
            dataSourceFactory.createPushRegistrationIdPreference()
        )
    }

    fun createInteractor(): PushRegistrationService {
        // Calls createDataSource and createRepository afresh, so each interactor gets its own data
        // source and repository.
        return RegistrationInjection.createInteractor(
            createDataSource(), createRepository(), clientConfiguration
        )
    }

}
