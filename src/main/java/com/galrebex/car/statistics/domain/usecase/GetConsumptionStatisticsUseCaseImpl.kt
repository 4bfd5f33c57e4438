/*
 * Turns a car's information, fuel status, charge status and unit system into a stream of average
 * consumption statistics for three periods: since the last manual reset, the last trip and since
 * the last charge. invoke watches the car information for a VIN and, for each non-null value,
 * combines the fuel flow, the charge flow and the unit-system flow. The two status flows are
 * subscribed only when a matching support flag is set; otherwise a flow of a single null is used.
 * Helpers then pick fuel, electric, hybrid or no consumption from the support flags.
 */
package com.galrebex.car.statistics.domain.usecase

import app.evterel.ChargeStatus
import com.galrebex.car.charge.braderel.domain.usecase.GetDepartureTimesUseCase
import com.galrebex.car.fuel.domain.entity.FuelStatus
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.settings.units.domain.entity.UnitSystem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import sh.AverageConsumptionStatistics
import sh.Consumption

/**
 * The fuel-status lambda takes the VIN's raw string value, while the car-information and charge
 * dependencies take the Vin itself.
 */
internal class GetConsumptionStatisticsUseCaseImpl(
    private val getCarInformationFlowUseCase: CarInformationFlowRepository,
    private val getFuelStatusUseCase: (String) -> Flow<FuelStatus>,
    private val getChargeStatusUseCase: GetDepartureTimesUseCase,
    private val getUnitSystemUseCase: () -> Flow<UnitSystem>,
) : GetConsumptionStatisticsUseCase {

    /**
     * Emits nothing until the car information is non-null and each of the three inner flows has
     * emitted at least once, because combine waits for a first value from every source. A new car
     * information value cancels the running combine and starts one built from the new support
     * flags.
     */
    override operator fun invoke(vin: Vin): Flow<AverageConsumptionStatistics> {
        // The StateFlow skips repeated equal car information, so it does not cancel and restart the
        // inner combine through flatMapLatest.
        return getCarInformationFlowUseCase.observeCarInformation(vin)
            .filterNotNull()
            .flatMapLatest { carInformation ->
                combine(
                    fuelStatusFlow(carInformation, vin),
                    chargeStatusFlow(carInformation, vin),
                    getUnitSystemUseCase(),
                ) { fuelStatus, chargeStatus, unitSystem ->
                    AverageConsumptionStatistics(
                        sinceLastManualReset = fuelConsumption(
                            carInformation = carInformation,
                            fuelStatus = fuelStatus,
                            chargeStatus = chargeStatus,
                            unitSystem = unitSystem,
                        ),
                        lastTrip = automaticConsumption(
                            carInformation = carInformation,
                            fuelStatus = fuelStatus,
                            chargeStatus = chargeStatus,
                            unitSystem = unitSystem,
                        ),
                        sinceLastCharge = electricConsumption(
                            carInformation = carInformation,
                            chargeStatus = chargeStatus,
                            unitSystem = unitSystem,
                        ),
                    )
                }
            }
    }

    /**
     * Subscribes to fuel status when either the manual or the last-trip fuel flag is set, so a car
     * with only supportsAvgFuelConsumptionLastTrip still receives real fuel data.
     */
    private fun fuelStatusFlow(
        carInformation: CarInformation,
        vin: Vin,
    ): Flow<FuelStatus?> = if (
        carInformation.supportsAvgFuelConsumption ||
        carInformation.supportsAvgFuelConsumptionLastTrip
    ) {
        getFuelStatusUseCase(vin.value)
    } else {
        // Emits a single null so combine is not left waiting on a source that would never produce
        // a value.
        flowOf(null)
    }

    /**
     * Any of the three electric flags enables this flow, because the manual, last-trip and
     * last-charge averages are all read from the same energyConsumptionInfo.
     */
    private fun chargeStatusFlow(
        carInformation: CarInformation,
        vin: Vin,
    ): Flow<ChargeStatus?> = if (
        carInformation.supportsAvgElectricConsumption ||
        carInformation.supportsAvgElectricConsumptionLastTrip ||
        carInformation.supportsAvgElectricConsumptionLastCharge
    ) {
        getChargeStatusUseCase.getDepartureTimes(vin)
    } else {
        flowOf(null)
    }

    /**
     * Covers the since-manual-reset period by pairing the manual fuel average with
     * tripManualAverage under the non-trip support flags.
     */
    private fun fuelConsumption(
        carInformation: CarInformation,
        fuelStatus: FuelStatus?,
        chargeStatus: ChargeStatus?,
        unitSystem: UnitSystem,
    ): Consumption? = buildConsumption(
        supportsAverageFuelConsumption = carInformation.supportsAvgFuelConsumption,
        supportsAverageElectricConsumption = carInformation.supportsAvgElectricConsumption,
        avgFuelConsumption = fuelStatus?.avgFuelConsumption,
        avgEnergyConsumption = chargeStatus?.energyConsumptionInfo?.tripManualAverage,
        unitSystem = unitSystem,
    )

    /**
     * Works like fuelConsumption, but for the last trip, using the automatic fuel average and
     * tripAutomaticAverage under the LastTrip flags.
     */
    private fun automaticConsumption(
        carInformation: CarInformation,
        fuelStatus: FuelStatus?,
        chargeStatus: ChargeStatus?,
        unitSystem: UnitSystem,
    ): Consumption? = buildConsumption(
        supportsAverageFuelConsumption = carInformation.supportsAvgFuelConsumptionLastTrip,
        supportsAverageElectricConsumption = carInformation.supportsAvgElectricConsumptionLastTrip,
        avgFuelConsumption = fuelStatus?.avgFuelConsumptionAutomatic,
        avgEnergyConsumption = chargeStatus?.energyConsumptionInfo?.tripAutomaticAverage,
        unitSystem = unitSystem,
    )

    /**
     * The since-last-charge period is electric only. When its flag is set, the result is built
     * even if chargeStatus or its averages are null, in which case it carries a null consumption
     * value.
     */
    private fun electricConsumption(
        carInformation: CarInformation,
        chargeStatus: ChargeStatus?,
        unitSystem: UnitSystem,
    ): Consumption.ElectricConsumption? = if (
        carInformation.supportsAvgElectricConsumptionLastCharge
    ) {
        Consumption.ElectricConsumption(
            consumption = chargeStatus?.energyConsumptionInfo?.sinceLastChargeAverage,
            unitSystem = unitSystem,
        )
    } else {
        null
    }

    /**
     * Builds a consumption object by checks if each fuel and electric consumption is available
     */
    private fun buildConsumption(
        supportsAverageFuelConsumption: Boolean,
        supportsAverageElectricConsumption: Boolean,
        avgFuelConsumption: Double?,
        avgEnergyConsumption: Double?,
        unitSystem: UnitSystem,
    ): Consumption? = when {
        // With both flags set, for example both manual flags true, the result is a
        // HybridConsumption holding both averages, and either average may still be null.
        supportsAverageFuelConsumption && supportsAverageElectricConsumption -> {
            Consumption.HybridConsumption(
                electric = Consumption.ElectricConsumption(
                    consumption = avgEnergyConsumption,
                    unitSystem = unitSystem,
                ),
                fuel = Consumption.FuelConsumption(
                    consumption = avgFuelConsumption,
                    unitSystem = unitSystem,
                ),
            )
        }

        // Only fuel is supported here, so any electric average passed in is ignored.
        supportsAverageFuelConsumption -> {
            Consumption.FuelConsumption(
                consumption = avgFuelConsumption,
                unitSystem = unitSystem,
            )
        }

        supportsAverageElectricConsumption -> {
            Consumption.ElectricConsumption(
                consumption = avgEnergyConsumption,
                unitSystem = unitSystem,
            )
        }

        else -> {
            // Neither flag is set, so this period is left out of the statistics instead of
            // appearing as an empty value.
            null
        }
    }
}
