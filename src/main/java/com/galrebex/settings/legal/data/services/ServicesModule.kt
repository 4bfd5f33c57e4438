/*
 * Koin module wiring the legal-services network stack. One LegalServicesApi singleton builds an
 * OkHttp client with user-agent, base-URL, auth and VIN interceptors. It creates a Retrofit
 * ServicesApi on that client and wraps it in the services repository. The list, status and toggle
 * singletons each resolve that repository and wrap one of its methods, so it must be registered
 * for them to resolve.
 */
package com.galrebex.settings.legal.data.services

import com.galrebex.auth.retrofitext.createAuthInterceptor
import com.galrebex.car.network.cnepmob.getC3RESTBaseUrl
import com.galrebex.retrofit.RetrofitConfig
import com.galrebex.retrofit.UnitConverterFactory
import com.galrebex.retrofit.setBaseUrl as createBaseUrlInterceptor
import com.galrebex.retrofit.createOkHttpClient
import com.galrebex.retrofit.createUserAgentInterceptor
import com.galrebex.retrofit.VinInterceptor.createVinInterceptor
import com.galrebex.retrofit.converterFactory
import com.galrebex.settings.legal.data.getDeviceLanguageTag
import legal.services.LegalServicesApi
import legal.services.ServiceListSource
import legal.services.ServiceStatusSource
import legal.services.ServiceToggleApi
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit
import app.session.VinFlowSupplier

val module = module {
    single<LegalServicesApi> {
        val retrofitConfig = RetrofitConfig()
        retrofitConfig.client = createOkHttpClient(
            createUserAgentInterceptor(),
            createBaseUrlInterceptor(getBaseUrl = getC3RESTBaseUrl()),
            createAuthInterceptor(get()),
            // Supplies the current VIN, if any, to each request
            createVinInterceptor { get<VinFlowSupplier>().invoke().value?.value },
        )

        // Retrofit asks converter factories in the order they were added, so UnitConverterFactory
        // gets first chance at each type before converterFactory.
        val servicesApi = Retrofit.Builder()
            .baseUrl(retrofitConfig.baseUrl)
            .client(retrofitConfig.client)
            .addConverterFactory(UnitConverterFactory)
            .addConverterFactory(converterFactory)
            .build()
            .create(ServicesApi::class.java)

        // The parameter is a suspend supplier, so the repository reads the language tag when it
        // calls it rather than a tag being fixed when this singleton is built.
        LegalServicesApi.createServicesRepository(servicesApi, getDeviceLanguageTag())
    }
    // Each source wraps a method of the one LegalServicesApi singleton, so all three share its
    // client.
    single<ServiceListSource> { ServiceListSource(servicesRepository()::getServices) }
    single<ServiceStatusSource> { ServiceStatusSource(servicesRepository()::getServiceStatus) }
    // Each bound method reference captures the repository instance resolved when this definition
    // runs.
    single<ServiceToggleApi> { ServiceToggleApi(servicesRepository()::setServiceEnabled) }
}

/**
 * Koin's get throws if no LegalServicesApi definition is registered, so each source definition
 * depends on the single above.
 */
internal fun Scope.servicesRepository(): LegalServicesApi = get<LegalServicesApi>()
