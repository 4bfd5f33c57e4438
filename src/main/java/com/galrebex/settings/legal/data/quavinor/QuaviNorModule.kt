/*
 * Wires the QuaviNor contact-preference classes into Koin. Each of the four factories builds a
 * fresh instance on every lookup. The three adapter factories resolve QuaviNorRepository through
 * the container, so each adapter triggers createRepository and gets its own Retrofit client.
 * createRepository assembles an HTTP client with user-agent, base-URL, auth and VIN interceptors,
 * builds Retrofit on it, and wraps the generated QuaviNorApi in the repository.
 */
package com.galrebex.settings.legal.data.quavinor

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
import app.quavinor.ContactPreferenceLoader
import quavinor.ContactPreferenceMarketingLoader
import app.quavinor.ContactPreferenceUpdater
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit
import app.session.VinFlowSupplier

val quaviNorModule =
    module {
        factory<QuaviNorRepository> { createRepository(this, it) }
        factory<ContactPreferenceMarketingLoader> { createMarketingPreferences(this, it) }
        factory<ContactPreferenceLoader> { createFeedbackPreferences(this, it) }
        factory<ContactPreferenceUpdater> { createConsentPreferences(this, it) }
    }

internal fun createRepository(
    scope: Scope,
    params: ParametersHolder,
): QuaviNorRepository {
    // RetrofitConfig supplies the base URL read below, and the client set here is the one Retrofit
    // is built with.
    val retrofitConfig =
        RetrofitConfig().apply {
            client =
                scope.createClient(
                    scope.createUserAgentInterceptor(),
                    createBaseUrlInterceptor(scope.getC3RESTBaseUrl()),
                    createAuthInterceptor(scope.get()),
                    VinInterceptor.createVinInterceptor { scope.getVinString() },
                )
        }
    val retrofit =
        Retrofit.Builder()
            .baseUrl(retrofitConfig.baseUrl)
            .client(retrofitConfig.client)
            .addConverterFactory(UnitConverterFactory)
            .addConverterFactory(converterFactory)
            .build()

    return QuaviNorRepository.createQuaviNorRepository(
        retrofit.create(QuaviNorApi::class.java),
        scope.getDeviceLanguageTag(),
    )
}

internal fun Scope.getVinString(): String? {
    // Returns null when the supplier's current value is null; otherwise returns the VIN string
    // held inside it.
    return get<VinFlowSupplier>().invoke().value?.value
}

internal fun createMarketingPreferences(
    scope: Scope,
    params: ParametersHolder,
): ContactPreferenceMarketingLoader {
    val repository = scope.resolveRepository()
    return MarketingPreferencesAdapter(repository)
}

private fun Scope.resolveRepository(): QuaviNorRepository = get()

internal fun createFeedbackPreferences(
    scope: Scope,
    params: ParametersHolder,
): ContactPreferenceLoader {
    val repository = scope.resolveRepository()
    return FeedbackPreferencesAdapter(repository)
}

internal fun createConsentPreferences(
    scope: Scope,
    params: ParametersHolder,
): ContactPreferenceUpdater {
    val repository = scope.resolveRepository()
    return ConsentPreferenceAdapter(repository)
}
