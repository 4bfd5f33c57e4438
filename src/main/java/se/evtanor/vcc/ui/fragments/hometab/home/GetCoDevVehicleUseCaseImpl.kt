/*
 * Produces a stream of CoDevVehicleData for whichever vehicle the repository currently reports, by
 * combining that vehicle's live snapshot with the weather for its VIN. transformLatest cancels the
 * previous combination when a new vehicle arrives, so figures from an earlier vehicle stop
 * flowing. Each missing field falls back to CoDevVehicleData.defaults.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

import androidx.lifecycle.asFlow

import com.galrebex.car.weather.domain.TemperatureConversionAlgorithm
import com.galrebex.codev.data.CoDevVehicleData
import com.galrebex.codev.data.CoDevVehicleUseCase
import com.galrebex.settings.units.domain.entity.TemperatureUnit

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

import se.evtanor.vcc.vehicle.repository.VehicleRepository

import app.device.VehicleData as VehicleSnapshot

import weather.GetWeatherUseCase
import weather.Weather

class GetCoDevVehicleUseCaseImpl(private val vehicleRepository: VehicleRepository, private val getWeather: GetWeatherUseCase) :
    CoDevVehicleUseCase {

    /**
     * transformLatest is marked experimental in kotlinx.coroutines, hence the opt-in.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(): Flow<CoDevVehicleData> = vehicleRepository.observeVehicle().transformLatest { vehicle ->
        val snapshotFlow: Flow<VehicleSnapshot?> = vehicle?.vehicleLiveData?.asFlow() ?: flowOf(null)
        // A missing vehicle or VIN becomes a single null, because combine emits nothing until
        // every input has emitted once; this way the defaults are still produced.
        val weatherFlow = vehicle?.vin?.let { vin -> getWeather(vin) } ?: flowOf(null)

        // Suspends until the combined flow ends or a newer vehicle cancels it; the temperature is
        // converted to Celsius with the physical algorithm before its value is taken.
        emitAll(
            combine(snapshotFlow, weatherFlow) { snapshot: VehicleSnapshot?, weather: Weather? ->
                CoDevVehicleData(
                    regionCode = snapshot?.subscriptionRegion?.regionCode ?: CoDevVehicleData.defaults.regionCode,
                    odometer = snapshot?.statistics?.odometer ?: CoDevVehicleData.defaults.odometer,
                    temperature = weather
                        ?.currentTemperature
                        ?.convert(
                            unit = TemperatureUnit.CELSIUS,
                            conversionAlgorithm = TemperatureConversionAlgorithm.PHYSICAL,
                        )
                        ?.value
                        ?: CoDevVehicleData.defaults.temperature,
                    marketCode = snapshot?.subscriptionRegion?.marketCode ?: CoDevVehicleData.defaults.marketCode,
                )
            },
        )
    }
}
