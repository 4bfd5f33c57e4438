/*
 * Builds the network stack for Luxe service booking as Koin singletons. The chain runs from an
 * OkHttpClient with timeouts and interceptors, to a Gson converter, to a shared Retrofit.Builder,
 * and ends in a LuxeBookingService. Each definition is resolved lazily by its named qualifier, so
 * the Koin properties must be loaded before the service is first requested.
 */
package se.evtanor.vcc.servicebooking.koin.luxe

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeBookingService
import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeInterceptor

val serviceBookingNetModuleForLuxe : Module = module(false, true) {
    single<OkHttpClient>(qualifier = named("SERVICE_BOOKING_LUXE_HTTP_CLIENT")) {
        val clientBuilder : OkHttpClient.Builder = OkHttpClient.Builder()
        // The connect, read and write limits are separate 30-second timeouts, each covering only
        // its own phase of a call.
        clientBuilder.connectTimeout(30L, TimeUnit.SECONDS)
        clientBuilder.readTimeout(30L, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(30L, TimeUnit.SECONDS)
        // Base URL and app version code are read from Koin properties
        val apiBaseUrl : String = getProperty<String>("SERVICE_BOOKING_LUXE_BASE_URL_PROPERTY")
        val appVersionCode : String = getProperty<String>("SERVICE_BOOKING_LUXE_HTTP_HEADER_APPLICATION_VERSION_CODE_PROPERTY")
        // Interceptors run in the order they are added, so LuxeInterceptor runs before the logging
        // interceptor; get() resolves its third argument from Koin by type.
        clientBuilder.addInterceptor(LuxeInterceptor(apiBaseUrl, appVersionCode, get()))
        val loggingInterceptor = HttpLoggingInterceptor()
        // With level NONE, the logging interceptor stays in the chain but records nothing.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        clientBuilder.addInterceptor(loggingInterceptor)
        return@single clientBuilder.build()
    }
    single<Gson>(qualifier = named("SERVICE_BOOKING_LUXE_GSON")) {
        return@single GsonBuilder().create()
    }
    // The builder is a single shared mutable instance, and baseUrl is set on it later.
    single<Retrofit.Builder>(qualifier = named("SERVICE_BOOKING_LUXE_HTTP_RETROFIT")) {
        val retrofitBuilder : Retrofit.Builder = Retrofit.Builder()
        retrofitBuilder.client(get<OkHttpClient>(qualifier = named("SERVICE_BOOKING_LUXE_HTTP_CLIENT")))
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(get<Gson>(qualifier = named("SERVICE_BOOKING_LUXE_GSON"))))
        return@single retrofitBuilder
    }
    single {
        val retrofitBuilder : Retrofit.Builder = get<Retrofit.Builder>(qualifier = named("SERVICE_BOOKING_LUXE_HTTP_RETROFIT"))
        // getProperty throws at resolution time if the property is missing.
        val apiBaseUrl : String = getProperty<String>("SERVICE_BOOKING_LUXE_BASE_URL_PROPERTY")
        retrofitBuilder.baseUrl(apiBaseUrl)
        // Retrofit's baseUrl rejects an unparsable URL, and any path in it must end with a slash.
        retrofitBuilder.build().create(LuxeBookingService::class.java)
    }
}
