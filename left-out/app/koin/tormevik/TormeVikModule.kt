/*
 * Wires the TormeVik GraphQL stack into Koin. It binds a Retrofit service whose OkHttp client adds
 * user-agent, base-URL and auth interceptors, a GraphQL data source and a contract repository
 * built from injected dependencies, and a search-suggestion source over a Google Places client.
 * Every binding is a Koin single, so each is built on first request and then shared.
 */
package app.koin.tormevik

import com.google.android.libraries.places.api.Places
import com.galrebex.auth.retrofitext.createAuthInterceptor
import com.galrebex.car.charge.calmelio.data.network.getTormeVikGraphQLBaseUrl
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.TormeVikGraphQLApi
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.TormeVikGraphQLDataSource
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.TormeVikSearchSuggestionDataSource
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.createGraphQLDataSource
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.createSearchSuggestionDataSource
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.createTormeVikRepository
import com.galrebex.retrofit.RetrofitConfig
import com.galrebex.retrofit.UnitConverterFactory
import com.galrebex.retrofit.setBaseUrl as createBaseUrlInterceptor
import com.galrebex.retrofit.createOkHttpClient
import com.galrebex.retrofit.createUserAgentInterceptor
import com.galrebex.retrofit.converterFactory
import calmelio.ContractRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Registers the smart charging GraphQL API, its data sources and the repository built on them.
 */
val tormeVikModule = module {
    // Define the TormeVikGraphQLApi Retrofit service
    single<TormeVikGraphQLApi> {
        val config = RetrofitConfig()
        // The interceptors are passed in this order: user agent, then the base URL from
        // getTormeVikGraphQLBaseUrl, then auth. The auth interceptor's dependency is resolved from
        // Koin by type.
        config.okHttpClient = createOkHttpClient(
            createUserAgentInterceptor(),
            createBaseUrlInterceptor(getTormeVikGraphQLBaseUrl()),
            createAuthInterceptor(get())
        )
        // Retrofit tries converter factories in the order they are added, so UnitConverterFactory
        // is asked first and converterFactory handles the types it declines.
        Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .client(config.okHttpClient)
            .addConverterFactory(UnitConverterFactory)
            .addConverterFactory(converterFactory)
            .build()
            .create(TormeVikGraphQLApi::class.java)
    }

    single<TormeVikGraphQLDataSource> {
        // Both arguments are resolved from Koin by type when this singleton is first requested, so
        // their bindings must exist in the loaded modules.
        TormeVikGraphQLDataSource.createGraphQLDataSource(get(), get())
    }

    single<ContractRepository> {
        // The repository is bound as the ContractRepository interface, so consumers that request
        // ContractRepository get this TormeVik-backed instance.
        ContractRepository.createTormeVikRepository(get(), get())
    }

    /**
     * Search suggestions backed by the Google Places API
     */
    single<TormeVikSearchSuggestionDataSource> {
        // Initialize Google Places SDK if needed
        if (!Places.isInitialized()) {
            // Places holds process-wide state, so initialization runs only when isInitialized() is
            // false. It uses the application context, so the SDK does not hold any shorter-lived
            // context.
            Places.initializeWithNewPlacesApiEnabled(
                androidContext().applicationContext, "YOUR_PLACES_API_KEY"
            )
        }
        val placesClient = Places.createClient(androidContext())
        TormeVikSearchSuggestionDataSource.createSearchSuggestionDataSource(placesClient)
    }
}
