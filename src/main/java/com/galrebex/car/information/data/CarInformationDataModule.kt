/*
 * Builds the car information repository once, on first request, as a Koin singleton. An OkHttp
 * client with user agent, base URL and auth interceptors plus a disk cache backs a Retrofit
 * instance, and the CarInformationApi it generates goes into the repository factory together with
 * three feature flags.
 */
package com.galrebex.car.information.data

import carinformation.CarInformationApi
import app.featureflags11.supportsHuanfuAsAccountLinking
import com.galrebex.auth.domain.usecase.SuspendStringSource as AuthUseCase
import com.galrebex.auth.retrofitext.createAuthInterceptor as authInterceptor
import com.galrebex.car.information.domain.CarInformationRepository2 as CarInformationRepository
import com.galrebex.car.network.cnepmob.getC3RESTBaseUrl
import com.galrebex.retrofit.RetrofitConfig as RetrofitClientBuilder
import com.galrebex.retrofit.UnitConverterFactory as RetrofitFactories
import com.galrebex.retrofit.setBaseUrl as baseUrlInterceptor
import com.galrebex.retrofit.converterFactory
import com.galrebex.retrofit.createUserAgentInterceptor
import com.galrebex.retrofit.buildClient
import featuresupport.supportsIcupVocmo
import featuresupport.supportsRemoteControlTypeMigration
import okhttp3.Cache
import okhttp3.Interceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import retrofit2.Retrofit
import java.io.File

public val carInformationDataModule: Module = org.koin.dsl.module {
    single<CarInformationRepository> {
        val builder = RetrofitClientBuilder()
        // OkHttp runs application interceptors in array order on each call; the auth interceptor
        // takes its string source from Koin, and the cache sits under the app cache directory,
        // which the system may clear when storage runs low.
        builder.client = buildClient(
            interceptors = arrayOf<Interceptor>(
                createUserAgentInterceptor(),
                baseUrlInterceptor(getC3RESTBaseUrl()),
                authInterceptor(get<AuthUseCase>()),
            ),
            // 2 MiB disk cache for the car information API
            cache = Cache(File(androidContext().cacheDir, "carInformationApi"), 2097152L),
        )
        // Retrofit tries converter factories in the order they are added, so RetrofitFactories
        // gets first claim on each type before converterFactory.
        val api = Retrofit.Builder()
            .baseUrl(builder.baseUrl)
            .client(builder.client)
            .addConverterFactory(RetrofitFactories)
            .addConverterFactory(converterFactory)
            .build()
            .create(CarInformationApi::class.java)
        // The three flag functions are called here, when the singleton is first created, not on
        // each request.
        CarInformationRepository.createCarInformationRepository(
            carInformationApi = api,
            supportsHuanfuAsAccountLinking = supportsHuanfuAsAccountLinking(),
            supportsRemoteControlTypeMigration = supportsRemoteControlTypeMigration(),
            supportsIcupVocmo = supportsIcupVocmo(),
        )
    }
}
