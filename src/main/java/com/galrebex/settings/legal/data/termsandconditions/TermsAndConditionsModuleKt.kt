/*
 * Registers with Koin a single terms-and-conditions repository backed by a Retrofit API, whose
 * HTTP client adds user-agent, base-URL, auth and VIN interceptors.
 * provideTermsAndConditionsRepository builds the client, then the API, then the repository.
 * getVinString supplies the VIN whenever the interceptor asks for it.
 */
package com.galrebex.settings.legal.data.termsandconditions

import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.auth.retrofitext.createAuthInterceptor
import com.galrebex.car.network.cnepmob.getC3RESTBaseUrl
import com.galrebex.retrofit.RetrofitConfig
import com.galrebex.retrofit.UnitConverterFactory
import com.galrebex.retrofit.converterFactory
import com.galrebex.retrofit.setBaseUrl as createBaseUrlInterceptor
import com.galrebex.retrofit.buildClient as createClient
import com.galrebex.retrofit.createUserAgentInterceptor
import com.galrebex.retrofit.VinInterceptor.createVinInterceptor
import com.galrebex.settings.legal.data.getDeviceLanguageTag
import com.galrebex.settings.legal.domain.termsandconditions.TermsAndConditionsRepository
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit
import app.session.VinFlowSupplier

public val module: Module = module {
    // single builds the repository on first request and reuses that instance for the container's
    // lifetime.
    single<TermsAndConditionsRepository> { provideTermsAndConditionsRepository(this, it) }
}

public fun provideTermsAndConditionsRepository(scope: Scope, parameters: ParametersHolder): TermsAndConditionsRepository {
    val retrofitConfig = RetrofitConfig()
    // The VIN is passed as a lambda, so it is looked up when the interceptor invokes it and
    // follows the currently selected car.
    retrofitConfig.client = scope.createClient(
        arrayOf(
            scope.createUserAgentInterceptor(),
            createBaseUrlInterceptor(scope.getC3RESTBaseUrl()),
            createAuthInterceptor(scope.get<SuspendStringSource>()),
            createVinInterceptor { getVinString(scope) },
        ),
    )
    // Retrofit tries converter factories in the order they were added, so UnitConverterFactory
    // gets the first chance before the shared converterFactory.
    val termsAndConditionsApi = Retrofit.Builder()
        .baseUrl(retrofitConfig.baseUrl)
        .client(retrofitConfig.client)
        .addConverterFactory(UnitConverterFactory)
        .addConverterFactory(converterFactory)
        .build()
        .create(TermsAndConditionsApi::class.java)
    return TermsAndConditionsRepository.createTermsAndConditionsRepository(termsAndConditionsApi, scope.getDeviceLanguageTag())
}

// Current VIN of the selected car, or null when none is selected.
public fun getVinString(scope: Scope): String? {
    // Resolves the supplier and reads its current value on every call, so when no car is selected
    // the result is null rather than an exception.
    val vin = scope.get<VinFlowSupplier>().invoke().value
    if (vin == null) {
        return null
    }
    return vin.value
}
