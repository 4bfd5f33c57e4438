/*
 * Registers Koin singletons for push-token registration and for a SuspendResultSource backed by
 * the session-counter preferences DataStore. The PushTokenRegistrar comes from a companion factory
 * given the token API and request builder. The result source takes the application-context
 * DataStore and the current-user use case. Each single is created lazily on first lookup and
 * reused after that.
 */
package com.galrebex.communication.token.data

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import app.devicetoken.api.DeviceTokenApi
import app.pushnotification.PushTokenRegistrar
import com.galrebex.communication.api.common.request.AppCommunicationRequestBuilder
import com.galrebex.communication.token.data.repository.createDeviceTokenRegistrationRepository
import com.galrebex.communication.token.data.session.create
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import suspend.results.SuspendResultSource

/**
 * Public, so other code can reach this same DataStore; the delegate creates it once and returns
 * that instance on each access.
 */
val Context.deviceSessionCounterDataStore by preferencesDataStore(name = "deviceSessionCounterDataStore")

val deviceTokenRegistrationDataModule =
    module {
        single<PushTokenRegistrar> {
            PushTokenRegistrar.createDeviceTokenRegistrationRepository(
                deviceTokenRegistrationApi = get<DeviceTokenApi>(),
                requestBuilder = get<AppCommunicationRequestBuilder>()
            )
        }
        // Arguments are passed by name, so they must keep matching the create factory's parameter
        // names.
        single<SuspendResultSource> {
            SuspendResultSource.create(
                dataStore = androidContext().deviceSessionCounterDataStore,
                getAuthorizedUserUseCase = get<GetCurrentUserUseCase>()
            )
        }
    }
