/*
 * Supplies a Koin module whose only definition is the MarketingConsentRepository, built on a
 * Retrofit ConsentApi. Each repository request passes through the client's interceptors, which add
 * a user agent, the C3 REST base URL, an auth interceptor fed by the SuspendStringSource, and the
 * vehicle VIN. Everything the client needs, the token source and the VinFlowSupplier included, is
 * resolved from the same Koin scope that creates the repository.
 */
package com.galrebex.marketing.consent

import marketing.consent.ConsentApi
import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.auth.retrofitext.createAuthInterceptor
import com.galrebex.car.network.cnepmob.getC3RESTBaseUrl
import com.galrebex.marketing.consent.repository.MarketingConsentRepository
import com.galrebex.marketing.consent.repository.create
import com.galrebex.retrofit.RetrofitConfig
import com.galrebex.retrofit.UnitConverterFactory
import com.galrebex.retrofit.VinInterceptor
import com.galrebex.retrofit.setBaseUrl as createBaseUrlInterceptor
import com.galrebex.retrofit.buildClient as createClient
import com.galrebex.retrofit.createUserAgentInterceptor
import com.galrebex.retrofit.converterFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit
import app.session.VinFlowSupplier

private val consentModule: Module = module {
    defineConsentModule(this)
}

fun getConsentModule(): Module = consentModule

private fun defineConsentModule(diModule: Module) {
    // Declared as single, so Koin builds the client and API once, on first resolution, and reuses
    // that repository afterwards.
    diModule.single<MarketingConsentRepository> { this.createConsentRepository(it) }
}

private fun Scope.createConsentRepository(parameters: ParametersHolder): MarketingConsentRepository {
    val config = RetrofitConfig()
    // The VIN is passed as a lambda, so getVinValue runs only when the interceptor invokes it, not
    // while the client is built.
    config.client = createClient(
        arrayOf(
            createUserAgentInterceptor(),
            createBaseUrlInterceptor(this.getC3RESTBaseUrl()),
            createAuthInterceptor(this.get<SuspendStringSource>()),
            VinInterceptor.createVinInterceptor { this.getVinValue() },
        ),
    )
    // Retrofit asks converter factories in the order they were added, so UnitConverterFactory sees
    // each type before converterFactory does.
    val api = Retrofit.Builder()
        .baseUrl(config.baseUrl)
        .client(config.client)
        .addConverterFactory(UnitConverterFactory)
        .addConverterFactory(converterFactory)
        .build()
        .create(ConsentApi::class.java)

    return MarketingConsentRepository.create(api)
}

/**
 * Resolves VinFlowSupplier on every call and returns null when the flow's current value, or the
 * VIN inside it, is null.
 */
private fun Scope.getVinValue(): String? {
    val retrieveVin = this.get<VinFlowSupplier>()
    return retrieveVin.invoke().value?.value
}
