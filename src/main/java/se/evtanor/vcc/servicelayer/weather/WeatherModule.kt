/*
 * Registers one shared WeatherProvider in Koin, built on first request from container-resolved
 * weather and AQI clients and the selected-region flow provider.
 */
package se.evtanor.vcc.servicelayer.weather

import com.galrebex.network.region.domain.getSelectedRegionFlowProvider as getSelectedRegionFlow
import org.koin.dsl.module

val weatherModule =
    module(createdAtStart = false) {
        single<WeatherProvider> {
            WeatherProviderImpl(
                hereWeatherClient = get(),
                aqiClient = get(),
                getSelectedRegionFlow = getSelectedRegionFlow(),
            )
        }
    }
