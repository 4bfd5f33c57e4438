/*
 * Builds the networking chain for the service booking API: a Gson with a custom DealerService
 * deserializer, then a Retrofit builder that uses that Gson with the named HTTP client, then the
 * ServiceBookingService created from that builder. Each is a single instance. The service is the
 * last link, since it reads both earlier definitions.
 */
package se.evtanor.vcc.servicebooking.koin.xtime

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import se.evtanor.vcc.servicebooking.api.source.xtime.ServiceBookingService
import se.evtanor.vcc.servicebooking.api.source.xtime.model.DealerService
import se.evtanor.vcc.servicebooking.koin.DealerDeserializer

/**
 * With override = true, these definitions replace any already registered for the same type and
 * qualifier.
 */
var serviceBookingNetModule = module(override = true) {

    single<Gson>(named("SERVICE_BOOKING_GSON")) {
        GsonBuilder().apply {
            // DealerService values are parsed by DealerDeserializer instead of Gson's default
            // reflection.
            registerTypeAdapter(DealerService::class.java, DealerDeserializer())
        }.create()
    }

    single<Retrofit.Builder>(named("SERVICE_BOOKING_HTTP_RETROFIT")) {
        Retrofit.Builder().apply {
            client(get<OkHttpClient>(named("SERVICE_BOOKING_HTTP_CLIENT")))
            addConverterFactory(GsonConverterFactory.create(get<Gson>(named("SERVICE_BOOKING_GSON"))))
        }
    }

    single<ServiceBookingService> {
        val retroBuilder = get<Retrofit.Builder>(named("SERVICE_BOOKING_HTTP_RETROFIT"))
        // A missing property throws. baseUrl mutates the shared builder singleton,
        // so other users of that builder get this URL.
        retroBuilder.baseUrl(getProperty<String>("SERVICE_BOOKING_BASE_URL_PROPERTY"))
        // Because this is a single, the service is built once, with the URL set at that moment.
        retroBuilder.build().create(ServiceBookingService::class.java)
    }
}
