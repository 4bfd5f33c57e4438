/*
 * Registers Koin singletons for five Retrofit service interfaces and the request builder used for
 * app communication calls. Each service starts from a fresh RetrofitConfig, swaps in the app
 * communication HTTP client resolved through the current Koin scope, and builds a Retrofit
 * instance from the config's base URL and that client. Retrofit then generates the service
 * implementation. The request builder is assembled from the app's package name, providers taken
 * from the container and values produced by direct calls. Because every entry uses single, each
 * object is created on its first lookup and the same instance is returned afterwards.
 */
package com.galrebex.communication.api

import app.analytics2.CommerceApi
import app.analytics2.InAppTrackingApi
import app.analytics6.StorageSizeProvider
import app.analytics6.UserIdProvider
import app.api.user.UserApi
import app.devicetoken.api.DeviceTokenApi
import com.galrebex.application.buildinfo.domain.usecases.getBuildVersionUseCase
import com.galrebex.application.deviceinfo.domain.usecases.InstallationIdProvider
import com.galrebex.communication.api.common.request.AppCommunicationRequestBuilder
import com.galrebex.communication.api.common.request.createAppCommunicationRequestBuilder
import com.galrebex.communication.api.common.request.hourCycle
import com.galrebex.communication.api.common.retrofit.getAppCommunicationHttpClient
import com.galrebex.communication.token.domain.usecases.incrementAndGetSessionCountUseCase
import com.galrebex.retrofit.RetrofitConfig
import com.galrebex.retrofit.UnitConverterFactory
import com.galrebex.retrofit.converterFactory
import communication.inapp.messages.InAppMessagesApi
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

val appCommunicationApiModule: Module = module {
            // Every service block below follows this same pattern, so a change to the client or
            // converters has to be repeated in all five.
            single<DeviceTokenApi> {
                val retrofitConfig = RetrofitConfig().apply {
                    // Passes the definition's Koin scope to the client factory; only the client is
                    // replaced, so the base URL stays whatever RetrofitConfig provides.
                    client = getAppCommunicationHttpClient(this@single)
                }

                // Retrofit asks converter factories in the order they were added, so
                // UnitConverterFactory gets the first chance at each body type and
                // converterFactory handles whatever it declines.
                Retrofit.Builder()
                    .baseUrl(retrofitConfig.baseUrl)
                    .client(retrofitConfig.client)
                    .addConverterFactory(UnitConverterFactory)
                    .addConverterFactory(converterFactory)
                    .build()
                    .create(DeviceTokenApi::class.java)
            }

            // Builds its own config and Retrofit instance rather than reusing the one made for
            // DeviceTokenApi.
            single<UserApi> {
                val retrofitConfig = RetrofitConfig().apply {
                    client = getAppCommunicationHttpClient(this@single)
                }

                Retrofit.Builder()
                    .baseUrl(retrofitConfig.baseUrl)
                    .client(retrofitConfig.client)
                    .addConverterFactory(UnitConverterFactory)
                    .addConverterFactory(converterFactory)
                    .build()
                    .create(UserApi::class.java)
            }

            single<InAppMessagesApi> {
                val retrofitConfig = RetrofitConfig().apply {
                    client = getAppCommunicationHttpClient(this@single)
                }

                Retrofit.Builder()
                    .baseUrl(retrofitConfig.baseUrl)
                    .client(retrofitConfig.client)
                    .addConverterFactory(UnitConverterFactory)
                    .addConverterFactory(converterFactory)
                    .build()
                    .create(InAppMessagesApi::class.java)
            }

            single<InAppTrackingApi> {
                val retrofitConfig = RetrofitConfig().apply {
                    client = getAppCommunicationHttpClient(this@single)
                }

                Retrofit.Builder()
                    .baseUrl(retrofitConfig.baseUrl)
                    .client(retrofitConfig.client)
                    .addConverterFactory(UnitConverterFactory)
                    .addConverterFactory(converterFactory)
                    .build()
                    .create(InAppTrackingApi::class.java)
            }

            single<CommerceApi> {
                val retrofitConfig = RetrofitConfig().apply {
                    client = getAppCommunicationHttpClient(this@single)
                }

                Retrofit.Builder()
                    .baseUrl(retrofitConfig.baseUrl)
                    .client(retrofitConfig.client)
                    .addConverterFactory(UnitConverterFactory)
                    .addConverterFactory(converterFactory)
                    .build()
                    .create(CommerceApi::class.java)
            }

            // Built once on first lookup, so the values gathered here are fixed for the life of
            // the container.
            single<AppCommunicationRequestBuilder> {
                // The helper calls such as incrementAndGetSessionCountUseCase() run once, when
                // this singleton is created. The three get calls need matching definitions in the
                // container, otherwise Koin throws when resolving this builder.
                AppCommunicationRequestBuilder.createAppCommunicationRequestBuilder(
                    packageName = androidContext().packageName,
                    getDeviceIdUseCase = get<InstallationIdProvider>(),
                    getBuildVersionUseCase = getBuildVersionUseCase(),
                    incrementAndGetSessionCountUseCase = incrementAndGetSessionCountUseCase(),
                    getAnalyticsSessionIdUseCase = get<StorageSizeProvider>(),
                    getAnalyticsAppInstanceIdUseCase = get<UserIdProvider>(),
                    hourCycle = hourCycle(),
                )
            }
}
