/*
 * Koin wiring for Parkopedia clients, where the unqualified client resolves to the "Global" one
 * and each regional factory passes its base URL to the shared API factory.
 */
package se.evtanor.vcc.plugins.vocexternalapi

import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import se.evtanor.vcc.plugins.vocexternalapi.parkopedia.ParkopediaApi
import se.evtanor.vcc.plugins.vocexternalapi.parkopedia.ParkopediaClient
import se.evtanor.vcc.plugins.vocexternalapi.parkopedia.ParkopediaClientImpl

val parkopediaClientModule = module {
    // As a single, the default client is built once from the "Global" factory and then reused.
    single<ParkopediaClient> { get(named("Global")) }

    factory<ParkopediaClient>(named("EU")) {
        ParkopediaClientImpl(get() { parametersOf("https://api.parkopedia.co.uk") })
    }
    factory<ParkopediaClient>(named("Global")) {
        ParkopediaClientImpl(get() { parametersOf("https://api.parkopedia.com") })
    }

    // The base URL is passed in as the first parameter when the API is requested
    factory<ParkopediaApi> { (baseUrlToApi: String) ->
        val retrofit: Retrofit =
            get<Retrofit.Builder>(named("VCC_EXTERNAL_API_RETROFIT"))
                .baseUrl(baseUrlToApi)
                .build()

        // build() runs on every request, so each base URL gets its own Retrofit instance.
        retrofit.create(ParkopediaApi::class.java)
    }
}
