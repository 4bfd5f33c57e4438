/*
 * Registers the authentication data layer as a Koin module: one JSON parser, a preference-backed
 * AuthDataSource, a Retrofit AuthApi, and the repositories built on them. AuthenticationConfig
 * supplies the client id, secret, server URL and redirect URI. The one PersistentCookieJar is
 * shared by the HTTP client, SessionRepository and MfaRepository, so cookies set by auth calls are
 * visible to both repositories. Singles are created on first request, so the order of declarations
 * does not matter.
 */
package com.galrebex.auth.data.di

import android.content.Context
import com.galrebex.auth.data.AnalyticsTest
import com.galrebex.auth.data.AuthApi
import com.galrebex.auth.data.AuthDataSource
import com.galrebex.auth.data.AuthRemoteDataSource
import com.galrebex.auth.data.AuthRepository
import com.galrebex.auth.data.LuxeBookingDataSource
import com.galrebex.auth.data.MfaRepository
import com.galrebex.auth.data.PersistentCookieJar
import com.galrebex.auth.data.SessionRepository
import com.galrebex.auth.data.create
import com.galrebex.retrofit.AuthInterceptor
import com.galrebex.retrofit.HeaderInterceptor
import com.galrebex.retrofit.JsonConverterFactory
import com.galrebex.retrofit.RetrofitClientBuilder
import com.galrebex.retrofit.createCallAdapterFactory
import com.galrebex.retrofit.createHttpClient
import com.galrebex.retrofit.createUserAgentInterceptor
import config.AuthenticationConfig
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit
import util.JsonParser
import util.create
import util.createEncryptedPreferences

/**
 * Builds an OkHttp client and hands it to Retrofit. The auth, header and user-agent interceptors
 * are passed in that order. There is no authenticator, redirects are followed, and cookies persist
 * through the given jar.
 */
fun Scope.createAuthService(
    clientId: String,
    clientSecret: String,
    serverUrl: String,
    persistentCookieJar: PersistentCookieJar,
    userAgentInterceptor: Interceptor
): AuthApi {
    val authInterceptor = AuthInterceptor(clientId, clientSecret)
    val headerInterceptor = HeaderInterceptor()
    val client = createHttpClient(
        authInterceptor, headerInterceptor, userAgentInterceptor,
        authenticator = null, cookieJar = persistentCookieJar, followRedirects = true
    )
    // The builder only carries the URL and client into the Retrofit setup below.
    val retrofitConfig = RetrofitClientBuilder().apply {
        url = serverUrl
        this.client = client
    }
    // Retrofit's baseUrl rejects a URL whose path does not end in '/', so serverUrl must end with
    // one.
    return Retrofit.Builder()
        .baseUrl(retrofitConfig.url)
        .client(retrofitConfig.client)
        .addConverterFactory(JsonConverterFactory)
        .addCallAdapterFactory(createCallAdapterFactory())
        .build()
        .create(AuthApi::class.java)
}

fun AnalyticsTest.createAuthModule() =
    module {
        single {
            val json = Json {
                // Unknown fields in server JSON are skipped instead of failing decoding.
                ignoreUnknownKeys = true
            }
            JsonParser.create(json)
        }

        // As a factory, each resolution builds a new AuthDataSource over the same private
        // preferences file.
        factory {
            val sharedPreferences = androidContext()
                .getSharedPreferences("AUTHENTICATION_DATASOURCE_SHARED_PREF", Context.MODE_PRIVATE)

            // The encrypted preferences are only created when the data source asks for them
            AuthDataSource.create(
                sharedPreferences,
                { androidContext().createEncryptedPreferences("ENCRYPTED_AUTH_DATASOURCE_SHARED_PREF") },
            )
        }

        factory {
            AuthRepository.create(
                get<JsonParser>(),
                get<AuthDataSource>(),
            )
        }

        // Built once, so every AuthApi user shares one HTTP client and its cookie jar.
        single {
            val config = get<AuthenticationConfig>()
            val cookieJar = get<PersistentCookieJar>()
            val userAgentInterceptor = createUserAgentInterceptor(this)
            createAuthService(
                config.clientId,
                config.clientSecret,
                config.serverUrl,
                cookieJar,
                userAgentInterceptor,
            )
        }

        // Reuses the single AuthApi with the configured client id and redirect URI.
        single {
            val config = get<AuthenticationConfig>()
            AuthRemoteDataSource.create(get<AuthApi>(), config.clientId, config.redirectUri)
        }

        single { LuxeBookingDataSource.create(get<JsonParser>()) }

        single {
            SessionRepository.create(
                get<PersistentCookieJar>(),
            )
        }

        // Captures the AuthDataSource resolved on first use, because the jar is a single.
        single {
            PersistentCookieJar.create(
                get<AuthDataSource>(),
            )
        }
        // Gets the same cookie jar instance used by the auth service and the session repository.
        single {
            MfaRepository.create(
                get<AuthDataSource>(),
                get<AuthRemoteDataSource>(),
                get<LuxeBookingDataSource>(),
                get<AuthRepository>(),
                get<PersistentCookieJar>(),
            )
        }
    }
