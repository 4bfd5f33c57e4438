/*
 * Registers Koin singletons that build the CAS HTTP client, the adapter on top of it, the CAS
 * service and the vehicle-image repository. Each one is created on its first request, and later
 * lookups reuse that same instance.
 */
package se.evtanor.vcc.servicelayer.misc.cas.api

import http.HttpConfig
import json.JsonCodec as JsonParser
import network.ApiService
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import se.evtanor.vcc.domain.vehicleimage.VehicleImageRepository
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import se.evtanor.vcc.servicelayer.misc.cas.CasService
import se.evtanor.vcc.servicelayer.misc.cas.CasServiceProvider
import se.evtanor.vcc.servicelayer.misc.cas.CasVehicleImageFactory
import se.evtanor.vcc.utils.AndroidContextWrapper

val casAdapterKoinModule = module {
    single<CasAdapter> {
        CasAdapterImpl(
            casApiClient = get()
        )
    }

    single<CasClient> {
        // JsonParser and AnalyticsTracker must be resolvable from the loaded Koin graph, or
        // creating this client fails.
        CasClientImpl(
            ApiService(
                androidContext(),
                HttpConfig(androidContext(), null),
                get<JsonParser>(),
                analyticsTracker = get<AnalyticsTracker>()
            )
        )
    }

    /**
     * CasService
     */
    single<CasService> {
        CasServiceProvider.getCasService()
    }

    /**
     * VehicleImage repository
     */
    single<VehicleImageRepository> {
        // Dependencies are looked up by parameter type when the repository is first requested, and
        // the wrapper gets the application context.
        CasVehicleImageFactory.create(
            casApiClient = get(),
            contextWrapper = AndroidContextWrapper(context = androidApplication().applicationContext),
            casService = get()
        )
    }
}
