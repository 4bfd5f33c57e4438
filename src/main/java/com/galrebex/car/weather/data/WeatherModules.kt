/*
 * Exposes the weather Koin modules as one list, holding only weatherModule.
 */
package com.galrebex.car.weather.data

import org.koin.core.module.Module

object WeatherModules {
    fun getModules(): List<Module> = listOf(
        weatherModule,
    )
}
