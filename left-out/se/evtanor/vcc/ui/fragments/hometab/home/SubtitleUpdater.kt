/*
 * Builds subtitle data for a car location: address and weather come from the given scope, and the
 * result goes to subtitleDataLiveData, preceded by a HomeHeaderState from pm25 on
 * lockStatusLiveData when air quality is shown and known.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

import android.location.Location
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class SubtitleUpdater(private val viewModel: HomeViewModel, private val location: Location) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Address and weather are fetched concurrently
        val addressDeferred = scope.async { viewModel.carCommandRepository.fetchAddress(location) }
        val weatherDeferred = scope.async { viewModel.carCommandRepository.fetchWeatherAQI(location) }

        // If either fetch throws, await rethrows it and neither n call below runs.
        val address = addressDeferred.await()
        val weather = weatherDeferred.await()
        val temperature = weather?.run { viewModel.vehicleUtil.formatTemperature(this.temperature) }

        // Without a temperature, the separator is null too.
        val subtitleData =
            HomeViewModel.SubtitleData(address, if (temperature != null) " | " else null, temperature)

        if (viewModel.shouldShowAirQuality() && weather != null) weather.pm25?.run { viewModel.lockStatusLiveData.n(
            HomeHeaderState(toInt())
        ) }

        viewModel.subtitleDataLiveData.n(subtitleData)
    }
}
