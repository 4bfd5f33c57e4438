/*
 * Builds, once per Koin container, a Retrofit API for terms and conditions and wraps it in a
 * TermsAndConditionsRepository. The client settings are made first, then handed to Retrofit with
 * two converters, and the API proxy goes to the repository along with the device language tag and
 * a feature flag.
 */
package com.galrebex.settings.legal.data.termsandconditions

import com.galrebex.auth.retrofitext.authInterceptor
import com.galrebex.car.garage.domain.garage.garageVin
import com.galrebex.car.network.cnepmob.cloudUrls
import com.galrebex.featureflags.features.legal.supportsGeneralPrivacyNoticeFlag
import com.galrebex.retrofit.RetrofitConfig as RetrofitClientBuilder
import com.galrebex.retrofit.UnitConverterFactory as RetrofitFactories
import com.galrebex.retrofit.buildClientSettings
import com.galrebex.retrofit.cloudUrlsInterceptor
import com.galrebex.retrofit.createVinHeaderInterceptor
import com.galrebex.retrofit.defaultHeaders
import com.galrebex.retrofit.jsonConverterFactory
import com.galrebex.settings.legal.data.getDeviceLanguageTag
import com.galrebex.settings.legal.domain.termsandconditions.TermsAndConditionsRepository
import org.koin.dsl.module
import retrofit2.Retrofit

val termsAndConditionsDataModule = module { ->
    single {
        // The client carries the default, cloud URL, auth and VIN header interceptors
        val clientBuilder = RetrofitClientBuilder()
        // The VIN is passed as a lambda, so garageVin() is read whenever the interceptor calls it,
        // not when this singleton is built.
        clientBuilder.client = buildClientSettings(
            defaultHeaders(),
            cloudUrlsInterceptor(cloudUrls),
            authInterceptor(get()),
            createVinHeaderInterceptor { garageVin().invoke().value },
        )
        // Retrofit tries converter factories in the order they are added, so RetrofitFactories is
        // asked before the JSON converter.
        val termsAndConditionsApi = Retrofit.Builder()
            .baseUrl(clientBuilder.baseUrl)
            .client(clientBuilder.client)
            .addConverterFactory(RetrofitFactories)
            .addConverterFactory(jsonConverterFactory())
            .build()
            .create(TermsAndConditionsApi::class.java)
        TermsAndConditionsRepository(
            termsAndConditionsApi,
            getDeviceLanguageTag(),
            supportsGeneralPrivacyNoticeFlag(),
        )
    }
}
