/*
 * Koin modules that build the air quality client and the weather client, each from its Retrofit
 * service. Each service comes from the builder named "VCC_EXTERNAL_API_RETROFIT" with its own base
 * URL.
 */
package se.evtanor.vcc.plugins.vocexternalapi

import hereweather.HereWeatherApi
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import se.evtanor.vcc.plugins.vocexternalapi.aqi.AQIClient
import se.evtanor.vcc.plugins.vocexternalapi.aqi.AQIClientImpl
import se.evtanor.vcc.plugins.vocexternalapi.aqi.AQIService
import se.evtanor.vcc.plugins.vocexternalapi.weather.HereWeatherRestClient
import se.evtanor.vcc.plugins.vocexternalapi.weather.WeatherClient

// The weather clients that the session's WeatherProvider takes (moved from Modules.kt, which keeps the Parkopedia client).

val aqiClientModule = module {
    // get() resolves the AQIService single below.
    single<AQIClient> { AQIClientImpl(get()) }
    single<AQIService> {
        val retrofit: Retrofit = get<Retrofit.Builder>(named("VCC_EXTERNAL_API_RETROFIT"))
            .baseUrl("https://telematics.autonavi.com/volvo/").build()
        retrofit.create(AQIService::class.java)
    }
}

val hereWeatherClientModule = module {
    // get() resolves the HereWeatherApi single below.
    single<WeatherClient> { HereWeatherRestClient(get()) }

    // With no explicit type, this is registered under retrofit.create's return type,
    // HereWeatherApi.
    single {
        val retrofit: Retrofit = get<Retrofit.Builder>(named("VCC_EXTERNAL_API_RETROFIT")).baseUrl("https://weather.cc.api.here.com/weather/1.0/").build()
        retrofit.create(HereWeatherApi::class.java)
    }
}
