/*
 * Wires the OTA software information feature into Koin. A single repository is built over a
 * Retrofit API whose HTTP client carries three interceptors and a small disk cache. A single id
 * cache is backed by a preferences DataStore. The repository resolves that id cache through get()
 * only when it is first created, so the order of declarations inside the module does not matter.
 * The three use-case factories each wrap a method reference of that same singleton repository.
 */
package com.galrebex.car.software.data.ota.information

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.auth.retrofitext.createAuthInterceptor as authInterceptor
import com.galrebex.car.network.cnepmob.getC3RESTBaseUrl as cloudUrlsUseCase
import com.galrebex.retrofit.RetrofitConfig as RetrofitClientBuilder
import com.galrebex.retrofit.ResultCallAdapterFactory
import com.galrebex.retrofit.setBaseUrl as cloudUrlsInterceptor
import com.galrebex.retrofit.buildClient as createHttpClient
import com.galrebex.retrofit.createConverterFactory as defaultFactory
import com.galrebex.retrofit.createUserAgentInterceptor as defaultInterceptor
import java.io.File
import okhttp3.Cache
import okhttp3.Interceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import otaapi.OtaSoftwareInformationApi
import otaupdate.AvailableUpdateRepository
import otaupdate.GetAvailableUpdateDebugUseCase
import otaupdate.GetAvailableUpdateUseCase
import otaupdate.OtaInstallationNotifier
import retrofit2.Retrofit

/** Holds the software id of each car's last known update, for the software status fallback. */
private val Context.otaPreferences: DataStore<Preferences> by preferencesDataStore(name = "otaPreferences")

val otaSoftwareInformationDataModule: Module = module {
    // Built lazily on first request and then shared, so the HTTP client, disk cache and API proxy
    // are created once per Koin container.
    single<AvailableUpdateRepository> {
        val builder = RetrofitClientBuilder()
        builder.client = createHttpClient(
            interceptors = arrayOf<Interceptor>(
                defaultInterceptor(),
                cloudUrlsInterceptor(cloudUrlsUseCase()),
                authInterceptor(authValueSource = get<SuspendStringSource>()),
            ),
            cache = Cache(
                directory = File(androidContext().cacheDir, "otaSoftwareInformationApi"),
                maxSize = 2L * 1024 * 1024,
            ),
        )

        // The base URL and the client both come from the same builder object, so the API uses the
        // client configured just above.
        val api = Retrofit.Builder()
            .baseUrl(builder.baseUrl)
            .client(builder.client)
            // Shared factories of the app's retrofit setup
            .addCallAdapterFactory(ResultCallAdapterFactory.create())
            .addConverterFactory(defaultFactory())
            .build()
            .create(OtaSoftwareInformationApi::class.java)

        OtaSoftwareInformationRepositoryImpl(
            otaSoftwareInformationApi = api,
            otaSoftwareIdCache = get(),
        )
    }
    // The DataStore comes from the file-level delegate, so every resolution shares one instance
    // for the otaPreferences file.
    single<OtaSoftwareIdCache> {
        OtaSoftwareIdCache(
            softwareIdCache = androidContext().otaPreferences,
        )
    }
    // Each injection gets a new use case, but all of them call the one singleton repository
    // through the bound method reference.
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
