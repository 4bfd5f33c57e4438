/*
 * Wires notification settings networking into Koin by binding the data source to a Retrofit API.
 * Resolving the data source pulls in the API single. That single blocks to read the selected
 * environment and the first region value, picks a host from them once, and builds a client with
 * user-agent and auth interceptors and two converter factories.
 */
package com.galrebex.communication.notificationsettings.api.di

import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.auth.retrofitext.createAuthInterceptor
import com.galrebex.communication.notificationsettings.api.datasource.NotificationSettingsDataSource
import com.galrebex.communication.notificationsettings.api.datasource.RemoteNotificationSettingsDataSource
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.network.region.domain.Region
import com.galrebex.network.region.domain.getSelectedRegionFlowProvider
import com.galrebex.retrofit.RetrofitConfig
import com.galrebex.retrofit.buildClient
import com.galrebex.retrofit.UnitConverterFactory
import com.galrebex.retrofit.converterFactory
import com.galrebex.retrofit.createUserAgentInterceptor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import notificationsettings.NotificationSettingsApi
import okhttp3.Interceptor
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Europe and North America hosts. Any environment other than QA or Prod falls back to the dev
 * host.
 */
private fun baseUrlForEnvironment(selectedEnvironment: Environment): String = when (selectedEnvironment) {
    Environment.QA -> "https://user-notification-settings.weu-qa.api.example"

    Environment.Prod -> "https://user-notification-settings.weu-prod.api.example"

    else -> "https://user-notification-settings.weu-dev.api.example"
}

// Regions other than Europe and North America (or no region) use a separate host.
private fun getBaseUrl(
    getSelectedRegionFlow: () -> Flow<Region?>,
    getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase,
): String = runBlocking {
    // runBlocking holds the calling thread until the environment is read and the region flow emits
    // its first value, which may be null.
    val environment = getSelectedEnvironmentUseCase.invoke()
    val region = getSelectedRegionFlow().first()
    // A setting (system property "notificationsettings.<ENVIRONMENT>.baseUrl", e.g. notificationsettings.Prod.baseUrl) replaces the host.
    System.getProperty("notificationsettings.${environment}.baseUrl") ?: when (region) {
        // For example, Prod with NorthAmerica and no property gives the weu-prod host, while Prod
        // with a null region gives the cn3-prod host.
        Region.Europe, Region.NorthAmerica -> baseUrlForEnvironment(environment)
        else -> when (environment) {
            Environment.QA -> "https://user-notification-settings.cn3-qa.api-cn.example"
            Environment.Prod -> "https://user-notification-settings.cn3-prod.api-cn.example"
            else -> "https://user-notification-settings.cn3-dev.api-cn.example"
        }
    }
}

val notificationSettingsModule = module {
    single<NotificationSettingsDataSource> {
        // get() resolves the API single declared below. Koin looks it up lazily, so declaration
        // order does not matter.
        RemoteNotificationSettingsDataSource(get())
    }
    // Koin creates this single on first use, so the host is fixed from then on, and later region
    // or environment changes do not rebuild it.
    single<NotificationSettingsApi> {
        val retrofitConfig = RetrofitConfig().apply {
            baseUrl = getBaseUrl(
                getSelectedRegionFlowProvider(),
                getSelectedEnvironmentUseCase(),
            )
            client = buildClient(
                arrayOf<Interceptor>(
                    createUserAgentInterceptor(),
                    createAuthInterceptor(get<SuspendStringSource>()),
                ),
            )
        }
        // Retrofit asks converter factories in the order they were added, so UnitConverterFactory
        // gets the first chance at each type before converterFactory.
        Retrofit.Builder()
            .baseUrl(retrofitConfig.baseUrl)
            .client(retrofitConfig.client)
            .addConverterFactory(UnitConverterFactory)
            .addConverterFactory(converterFactory)
            .build()
            .create(NotificationSettingsApi::class.java)
    }
}
