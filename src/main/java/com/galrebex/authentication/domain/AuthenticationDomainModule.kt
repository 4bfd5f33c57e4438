/*
 * Wires the authentication stack into a Koin module by building one shared AuthenticationService
 * from a local data source, a remote data source, a session manager and a repository, each
 * resolved by get() from the same container. The JSON format, API, remote data source and session
 * manager are singles, reused for the container's lifetime, while the repository and local data
 * source are factories, built anew on each resolve.
 */
package com.galrebex.authentication.domain

import android.content.Context
import com.galrebex.authentication.data.AuthenticationApi
import com.galrebex.authentication.data.AuthenticationLocalDataSource
import com.galrebex.authentication.data.AuthenticationManager
import com.galrebex.authentication.data.AuthenticationRemoteDataSource
import com.galrebex.authentication.data.AuthenticationRepository
import com.galrebex.authentication.data.AuthenticationSessionManager
import com.galrebex.authentication.data.CredentialsFactory
import com.galrebex.authentication.data.LocalDataSourceFactory
import com.galrebex.authentication.data.RemoteDataSourceFactory
import com.galrebex.authentication.data.RepositoryFactory
import com.galrebex.authentication.data.SessionManagerFactory
import kotlinx.serialization.json.Json
import modules.ModuleOwner
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import serialization.SerializationFormat
import serialization.SerializationFormatFactory

fun ModuleOwner.domainModule() = module {
    // Built once, on first lookup, so the factory-scoped repository and local data source it pulls
    // are created once for it and kept for as long as the service lives.
    single<AuthenticationService> {
        AuthenticationManager.create(
            authenticationServiceFactory = AuthenticationService.Companion,
            authenticationLocalDataSource = get(),
            authenticationRemoteDataSource = get(),
            sessionManager = get(),
            authenticationRepository = get()
        )
    }

    single {
        // With ignoreUnknownKeys, decoding skips JSON fields that have no matching property
        // instead of throwing, and the repository and session manager both decode through this one
        // format.
        SerializationFormatFactory.create(SerializationFormat, Json {
            ignoreUnknownKeys = true
        })
    }

    factory<AuthenticationRepository> {
        RepositoryFactory.create(
            authenticationRepositoryFactory = AuthenticationRepository.Companion,
            format = get()
        )
    }

    factory<AuthenticationLocalDataSource> {
        // androidContext() only works if Koin was started with an Android context. MODE_PRIVATE
        // limits the file to this app, and each resolve reopens the same named preferences file,
        // so separate instances see the same stored data.
        val sharedPreferences =
            androidContext().getSharedPreferences(
                "AUTHENTICATION_DATASOURCE_SHARED_PREF",
                Context.MODE_PRIVATE
            )
        LocalDataSourceFactory.create(
            authenticationLocalDataSourceFactory = AuthenticationLocalDataSource.Companion,
            sharedPreferences = sharedPreferences
        )
    }

    single<AuthenticationApi> {
        // The client id, secret and apimKey are read from the use case only once, when this single
        // is first created, and later resolves return that same API.
        with(get<ConfigureUserMarketUseCase>()) {
            CredentialsFactory.create(
                authenticationApiFactory = AuthenticationApi.Companion,
                clientId = this.clientId,
                clientSecret = this.clientSecret,
                apimKey = this.apimKey
            )
        }
    }

    single<AuthenticationRemoteDataSource> {
        // As with the API, clientId and userMarket are captured once at creation.
        with(get<ConfigureUserMarketUseCase>()) {
            RemoteDataSourceFactory.create(
                authenticationRemoteDataSourceFactory = AuthenticationRemoteDataSource.Companion,
                authenticationApi = get(),
                clientId = this.clientId,
                userMarket = this.userMarket
            )
        }
    }

    single<AuthenticationSessionManager> {
        SessionManagerFactory.create(
            authenticationSessionManagerFactory = AuthenticationSessionManager.Companion,
            format = get()
        )
    }
}
