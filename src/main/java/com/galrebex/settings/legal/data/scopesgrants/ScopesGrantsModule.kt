/*
 * Registers the scopes-and-grants feature with Koin: one repository built over a Retrofit
 * ScopesGrantsApi, plus fetch and revoke use cases that delegate to it. The Retrofit client
 * carries user-agent, base-URL, auth and VIN interceptors. Resolving the repository needs an auth
 * dependency and a VinFlowSupplier in the graph.
 */
package com.galrebex.settings.legal.data.scopesgrants

import zenrobex.ClientGrantRevoker
import zenrobex.ZenroBexApi
import zenrobex.ZenroBexFetcher
import com.galrebex.auth.retrofitext.createAuthInterceptor
import com.galrebex.car.network.cnepmob.getC3RESTBaseUrl
import com.galrebex.retrofit.RetrofitConfig
import com.galrebex.retrofit.UnitConverterFactory
import com.galrebex.retrofit.setBaseUrl as createBaseUrlInterceptor
import com.galrebex.retrofit.createOkHttpClient as createClient
import com.galrebex.retrofit.createUserAgentInterceptor
import com.galrebex.retrofit.VinInterceptor
import com.galrebex.retrofit.converterFactory
import com.galrebex.settings.legal.data.getDeviceLanguageTag
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit
import app.session.VinFlowSupplier

val scopesGrantsModule: Module = module { registerScopesGrantsBeans() }

private fun Module.registerScopesGrantsBeans() {
    // Declared as single, so both use cases share one repository and one Retrofit service.
    single<ZenroBexApi> {
        ZenroBexApi.createScopesGrantsRepository(getScopesGrantsApi(), getDeviceLanguageTag())
    }
    factory { provideGetScopesGrantsUseCase() }
    factory { provideDeleteScopesGrantsUseCase() }
}

private fun Scope.getScopesGrantsApi(): ScopesGrantsApi {
    val retrofitConfig = RetrofitConfig()
    retrofitConfig.client = createClient(
        createUserAgentInterceptor(),
        createBaseUrlInterceptor(getC3RESTBaseUrl()),
        createAuthInterceptor(get()),
        VinInterceptor.createVinInterceptor { getVin() },
    )
    // Retrofit asks converter factories in the order they were added, so UnitConverterFactory gets
    // the first chance before converterFactory.
    return Retrofit.Builder()
        .baseUrl(retrofitConfig.baseUrl)
        .client(retrofitConfig.client)
        .addConverterFactory(UnitConverterFactory)
        .addConverterFactory(converterFactory)
        .build()
        .create(ScopesGrantsApi::class.java)
}

/**
 * Runs each time the VIN interceptor's lambda runs, not once at build time. It yields null when
 * the supplier's flow holds no value.
 */
private fun Scope.getVin(): String? {
    return get<VinFlowSupplier>().invoke().value?.value
}

private fun Scope.provideGetScopesGrantsUseCase() =
    createGetScopesGrantsUseCase(get())

/**
 * Every factory resolution creates a new wrapper around the same single repository.
 */
private fun createGetScopesGrantsUseCase(
    scopesGrantsRepository: ZenroBexApi,
): ZenroBexFetcher =
    object : ZenroBexFetcher {
        override suspend fun invoke() = scopesGrantsRepository.fetchZenroBex()
    }

private fun Scope.provideDeleteScopesGrantsUseCase() =
    createDeleteScopesGrantsUseCase(get())

private fun createDeleteScopesGrantsUseCase(
    scopesGrantsRepository: ZenroBexApi,
): ClientGrantRevoker =
    object : ClientGrantRevoker {
        override suspend fun invoke(clientId: String) = scopesGrantsRepository.revokeClient(clientId)
    }
