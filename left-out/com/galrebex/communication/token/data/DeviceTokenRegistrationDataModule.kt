/*
 * Wires device-token registration into Koin with two singletons: a DeviceTokenRepository built
 * from the registered data source and request factory, and a SessionCounter backed by a
 * preferences DataStore plus the authorized-user use case. Each dependency fetched with get must
 * be registered elsewhere, or resolution fails when the singleton is first requested.
 */
package com.galrebex.communication.token.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.galrebex.communication.api.common.request.ApiRequestFactory
import com.galrebex.communication.token.data.repository.invoke
import com.galrebex.communication.token.data.session.invoke
import com.galrebex.user.domain.usecases.GetAuthorizedUserUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import sessioncounter.SessionCounter
import tokenrepository.DeviceTokenRepository
import tokensource.DeviceTokenDataSource

/**
 * A top-level delegate, so one DataStore for this file name is created per process and later
 * accesses reuse it.
 */
private val Context.deviceSessionCounterDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "deviceSessionCounterDataStore"
)

val deviceTokenRegistrationDataModule = module {
    single<DeviceTokenRepository> {
        DeviceTokenRepository(dataSource = get<DeviceTokenDataSource>(), apiRequestFactory = get<ApiRequestFactory>())
    }

    single<SessionCounter> {
        // Uses androidContext rather than an injected Context, so the DataStore is bound to the
        // application context given to Koin at startup.
        SessionCounter(
            androidContext().deviceSessionCounterDataStore,
            get<GetAuthorizedUserUseCase>()
        )
    }
}
