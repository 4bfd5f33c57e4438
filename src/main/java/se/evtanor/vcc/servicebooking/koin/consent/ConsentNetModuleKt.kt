/*
 * Builds a Koin-provided ConsentService: a dedicated Gson instance feeds the converter, the HTTP
 * client comes from another module by qualifier, and the base URL is read from a Koin property
 * when the service is first resolved.
 */
package se.evtanor.vcc.servicebooking.koin.consent

import com.google.gson.GsonBuilder
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import se.evtanor.vcc.servicebooking.api.source.consent.ConsentService

/**
 * override = true lets these definitions replace earlier ones with the same type and qualifier.
 */
val consentNetModule: Module = module(override = true) {

    single(named("CONSENT_GSON")) { GsonBuilder().create() }

    // The builder is registered without a base URL, so the service definition below must set one
    // before build().
    single(named("CONSENT_RETROFIT")) {
            Retrofit.Builder().apply {
                client(get(named("SERVICE_BOOKING_HTTP_CLIENT")))
                addConverterFactory(GsonConverterFactory.create(get(named("CONSENT_GSON"))))
            }
        }

    single {
        get<Retrofit.Builder>(named("CONSENT_RETROFIT"))
            .apply {
                // This mutates the shared singleton builder, so the property must be available
                // before ConsentService is first requested.
                baseUrl(getProperty("CONSENT_BASE_URL_PROPERTY"))
            }
            .build()
            .create(ConsentService::class.java)
    }
}
