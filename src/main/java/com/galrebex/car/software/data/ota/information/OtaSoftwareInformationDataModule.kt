package com.galrebex.car.software.data.ota.information

import com.galrebex.auth.retrofitext.authInterceptor
import com.galrebex.car.network.cnepmob.cloudUrlsUseCase
import com.galrebex.retrofit.RetrofitConfig as RetrofitClientBuilder
import com.galrebex.retrofit.RetrofitFactories
import com.galrebex.retrofit.cloudUrlsInterceptor
import com.galrebex.retrofit.createHttpClient
import com.galrebex.retrofit.defaultFactory
import com.galrebex.retrofit.defaultInterceptor
import java.io.File
import okhttp3.Cache
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import otaapi.OtaSoftwareInformationApi
import otaupdate.AvailableUpdateRepository
import otaupdate.GetAvailableUpdateDebugUseCase
import otaupdate.GetAvailableUpdateUseCase
import otaupdate.OtaInstallationNotifier
import retrofit2.Retrofit

val otaSoftwareInformationDataModule: Module = module {
    // Built once, so only one Cache ever uses this directory and the HTTP client is shared.
    single<AvailableUpdateRepository> {
        val builder = RetrofitClientBuilder()
        // Disk cache is capped at 2 * 1024 * 1024 = 2,097,152 bytes, in the cacheDir subfolder
        // otaSoftwareInformationApi.
        builder.client = createHttpClient(
            addNetworkInterceptors = arrayOf(
                defaultInterceptor(),
                cloudUrlsInterceptor(cloudUrlsUseCase()),
                authInterceptor(authUseCase = get()),
            ),
            cache = Cache(
                directory = File(androidContext().cacheDir, "otaSoftwareInformationApi"),
                maxSize = 2L * 1024 * 1024,
            ),
        )

        val api = Retrofit.Builder()
            .baseUrl(builder.baseUrl)
            .client(builder.client)
            // Shared factories of the app's retrofit setup
            .addCallAdapterFactory(RetrofitFactories)
            .addConverterFactory(defaultFactory())
            .build()
            .create(OtaSoftwareInformationApi::class.java)

        AvailableUpdateRepository(
            softwareInformationApi = api,
            softwareIdCache = get(),
        )
    }
    // One shared instance, which the repository above receives through get().
    single<OtaSoftwareIdCache> {
        OtaSoftwareIdCache(
            otaPreferences = androidContext().otaPreferences,
        )
    }
    // Each lookup builds a new use case, but all are bound to the same singleton repository's
    // method.
    factory<GetAvailableUpdateUseCase> {
        GetAvailableUpdateUseCase(get<AvailableUpdateRepository>()::getAvailableUpdate)
    }
    factory<OtaInstallationNotifier> {
        OtaInstallationNotifier(get<AvailableUpdateRepository>()::getAvailableUpdateFlow)
    }
    factory<GetAvailableUpdateDebugUseCase> {
        GetAvailableUpdateDebugUseCase(get<AvailableUpdateRepository>()::getAvailableUpdateDebug)
    }
}
