/*
 * Streams a snapshot of the vehicle for whichever VIN is currently selected. A null VIN yields
 * CoDevVehicle.Empty. For any other VIN, the latest temperature, odometer status and car
 * information are combined into one CoDevVehicle, and Empty's fields fill in any missing value.
 */
package com.galrebex.codev.data

import app.session.VinFlowSupplier
import app.weather.temperature.TemperatureProvider
import codev.vehicle.CoDevVehicle
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.statistics.domain.usecase.GetOdometerStatusUseCase
import com.galrebex.codev.domain.usecases.VinFlowUseCase
import com.galrebex.car.weather.domain.TemperatureConversionAlgorithm
import com.galrebex.settings.units.domain.entity.TemperatureUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

public class GetCoDevVehicleUseCaseImpl(
    private val getSelectedVin: VinFlowSupplier,
    private val getWeather: TemperatureProvider,
    private val getOdometerUseCase: GetOdometerStatusUseCase,
    private val getCarInformationFlowUseCase: CarInformationFlowRepository,
) : VinFlowUseCase {
    override operator fun invoke(): Flow<CoDevVehicle> {
        // flatMapLatest cancels the previous VIN's inner flow as soon as a new VIN arrives, so a
        // snapshot never mixes data from two vehicles.
        return getSelectedVin().flatMapLatest { vin ->
            if (vin == null) {
                flowOf(CoDevVehicle.Empty)
            } else {
                // combine emits only after all three flows have emitted at least once. After that,
                // it emits again whenever any of them emits.
                combine(
                    getWeather.observeTemperature(vin),
                    getOdometerUseCase(vin.value),
                    getCarInformationFlowUseCase.observeCarInformation(vin),
                ) { temperature, status, carInformation ->
                    CoDevVehicle(
                        vin = vin.value,
                        odometer = status.odometer?.toLong() ?: CoDevVehicle.Empty.odometer,
                        temperature = temperature
                            ?.temperature
                            ?.convertTo(TemperatureUnit.CELSIUS, TemperatureConversionAlgorithm.PHYSICAL)
                            ?.value ?: CoDevVehicle.Empty.temperature,
                        regNumber = carInformation?.registrationPlate ?: CoDevVehicle.Empty.regNumber,
                    )
                }
            }
        }
    }
}
