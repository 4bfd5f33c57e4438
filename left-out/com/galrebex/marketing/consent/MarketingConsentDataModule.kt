/*
 * Registers in Koin a single MarketingConsentRepository backed by a Retrofit MarketingConsentApi.
 * RetrofitClientBuilder is given an HTTP client with common-header, base-URL, auth and VIN-header
 * interceptors. Retrofit then reads both the client and the base URL back from that builder, so
 * setClient must run before the Retrofit.Builder chain.
 */
package com.galrebex.marketing.consent

import api.MarketingConsentApi
import com.galrebex.auth.domain.usecase.AuthUseCase
import com.galrebex.auth.retrofitext.createAuthInterceptor
import com.galrebex.car.garage.domain.garage.vinUseCase
import com.galrebex.car.network.cnepmob.cloudUrls
import com.galrebex.marketing.consent.repository.MarketingConsentRepository
import com.galrebex.marketing.consent.repository.create
import com.galrebex.retrofit.RetrofitClientBuilder
import com.galrebex.retrofit.RetrofitFactories
import com.galrebex.retrofit.setBaseUrl as createBaseUrlInterceptor
import com.galrebex.retrofit.createCallAdapterFactory
import com.galrebex.retrofit.createCommonHeadersInterceptor
import com.galrebex.retrofit.createHttpClient
import com.galrebex.retrofit.createVinHeaderInterceptor
import org.koin.dsl.module
import retrofit2.Retrofit

val marketingConsentDataModule = module {
    // Created once, on first lookup, and shared by every later lookup together with its whole HTTP
    // stack.
    single<MarketingConsentRepository> {
        val client = RetrofitClientBuilder()
        client.setClient(
            createHttpClient(
                createCommonHeadersInterceptor(this),
                createBaseUrlInterceptor(cloudUrls(this)),
                createAuthInterceptor(get<AuthUseCase>()),
                createVinHeaderInterceptor {
                    // The VIN is read inside the lambda, so it is fetched whenever the interceptor
                    // invokes it, not once when the module is built.
                    vinUseCase(this).invoke().value
                },
            ),
        )

        val marketingConsentApi =
            Retrofit.Builder()
                .client(client.client)
                .baseUrl(client.baseUrl)
                .addConverterFactory(RetrofitFactories.gson)
                .addCallAdapterFactory(createCallAdapterFactory())
                .build()
                .create(MarketingConsentApi::class.java)

        MarketingConsentRepository.create(marketingConsentApi)
    }
}
