/*
 * Resolves the weather repository from the Koin scope and exposes its getLegacyWeather as a
 * function reference.
 */
package com.galrebex.weather.domain

import org.koin.core.scope.Scope
import repositories.WeatherRepository

fun Scope.createGetLegacyWeatherUseCase() = getWeatherRepository()::getLegacyWeather

fun Scope.getWeatherRepository() = get<WeatherRepository>()
