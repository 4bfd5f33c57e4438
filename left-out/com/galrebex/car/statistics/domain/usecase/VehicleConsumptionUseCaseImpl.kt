/*
 * Turns statistics enablers, fuel status, charge status and the current unit system into a stream
 * of ConsumptionResult values for one VIN. Each public flow method passes getConsumptionFlow a
 * different mapping lambda. getConsumptionFlow combines a single enablers value with the fuel,
 * charge and unit-system flows, and reruns that lambda whenever any of them emits. The mappers use
 * the enabler flags to choose a result variant. They then convert each raw reading through the
 * unit system, and a null reading becomes Consumption.Unavailable.
 */
package com.galrebex.car.statistics.domain.usecase

import com.galrebex.car.charge.braderel.domain.model.ChargeStatus
import com.galrebex.car.charge.braderel.domain.usecase.GetChargeStatusUseCase
import com.galrebex.car.fuel.domain.entity.FuelStatus
import com.galrebex.car.information.domain.entity.Vin
import sh.Consumption
import com.galrebex.car.statistics.domain.entity.ConsumptionResult
import sh.StatisticsEnablers
import com.galrebex.settings.units.domain.entity.UnitSystem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

class VehicleConsumptionUseCaseImpl(
    private val getStatisticsEnablersUseCase: GetStatisticsEnablersUseCase,
    private val getFuelStatusUseCase: (String) -> StateFlow<FuelStatus>,
    private val getChargeStatusUseCase: GetChargeStatusUseCase,
    private val getUnitSystemUseCase: () -> Flow<UnitSystem>,
) : VehicleConsumptionUseCase {
    /**
     * The fuel status argument is ignored here; only the charge status electric reading and
     * isElectricSupported shape the result.
     */
    override suspend fun getElectricConsumptionFlow(vin: String): Flow<ConsumptionResult> {
        return getConsumptionFlow(vin) { enablers, _, chargeStatus, unitSystem ->
            getElectricConsumption(enablers, chargeStatus, unitSystem)
        }
    }

    /**
     * Reads the automatic averages from both fuel and charge status, and gates the electric side
     * on isAutomaticElectricSupported.
     */
    override suspend fun getAutomaticConsumptionFlow(vin: String): Flow<ConsumptionResult> {
        return getConsumptionFlow(vin) { enablers, fuelStatus, chargeStatus, unitSystem ->
            getAutomaticConsumption(enablers, fuelStatus, chargeStatus, unitSystem)
        }
    }

    /**
     * Same shape as the automatic variant, but reads the plain averages and gates the electric
     * side on isAverageElectricSupported.
     */
    override suspend fun getFuelConsumptionFlow(vin: String): Flow<ConsumptionResult> {
        return getConsumptionFlow(vin) { enablers, fuelStatus, chargeStatus, unitSystem ->
            getFuelConsumption(enablers, fuelStatus, chargeStatus, unitSystem)
        }
    }

    private fun getAutomaticConsumption(
        enablers: StatisticsEnablers,
        fuelStatus: FuelStatus,
        chargeStatus: ChargeStatus,
        unitSystem: UnitSystem,
    ): ConsumptionResult {
        return buildConsumption(
            supportsAvgFuelConsumption = enablers.isFuelSupported,
            supportsAvgElectricConsumption = enablers.isAutomaticElectricSupported,
            avgFuelConsumption = fuelStatus.avgFuelConsumptionAutomatic,
            avgEnergyConsumption = chargeStatus.energyConsumption?.automaticElectricConsumption,
            unitSystem,
        )
    }

    private fun getFuelConsumption(
        enablers: StatisticsEnablers,
        fuelStatus: FuelStatus,
        chargeStatus: ChargeStatus,
        unitSystem: UnitSystem,
    ): ConsumptionResult {
        return buildConsumption(
            supportsAvgFuelConsumption = enablers.isFuelSupported,
            supportsAvgElectricConsumption = enablers.isAverageElectricSupported,
            avgFuelConsumption = fuelStatus.avgFuelConsumption,
            avgEnergyConsumption = chargeStatus.energyConsumption?.averageElectricConsumption,
            unitSystem,
        )
    }

    private fun getElectricConsumption(
        enablers: StatisticsEnablers,
        chargeStatus: ChargeStatus,
        unitSystem: UnitSystem,
    ): ConsumptionResult {
        // A supported vehicle with no reading yields Electric(Unavailable) rather than None, so an
        // unsupported vehicle and a missing value stay distinct.
        return if (enablers.isElectricSupported) {
            ConsumptionResult.Electric(
                chargeStatus.energyConsumption?.electricConsumption?.let {
                    // Electric readings are always treated as metric source values before
                    // conversion.
                    unitSystem.convertConsumption(it, fromUnit = Consumption.Metric::class)
                }
                    ?: Consumption.Unavailable,
            )
        } else {
            ConsumptionResult.None
        }
    }

    private fun buildConsumption(
        supportsAvgFuelConsumption: Boolean,
        supportsAvgElectricConsumption: Boolean,
        avgFuelConsumption: Double?,
        avgEnergyConsumption: Double?,
        unitSystem: UnitSystem,
    ): ConsumptionResult {
        // The support flags alone pick the variant, and null readings only become Unavailable
        // inside it. For example, fuel true and electric true gives ElectricAndFuel. Fuel true and
        // electric false gives Fuel. Fuel false and electric true gives Electric. Both false gives
        // None, even if readings exist.
        return when {
            supportsAvgFuelConsumption && supportsAvgElectricConsumption -> {
                ConsumptionResult.ElectricAndFuel(
                    electricConsumption = avgEnergyConsumption?.let {
                        unitSystem.convertConsumption(it, fromUnit = Consumption.Metric::class)
                    }
                        ?: Consumption.Unavailable,
                    fuelConsumption = avgFuelConsumption?.let {
                        // Fuel readings are converted from imperial while electric readings are
                        // converted from metric, so swapping the fromUnit classes would mis-scale
                        // the values.
                        unitSystem.convertConsumption(it, fromUnit = Consumption.Imperial::class)
                    }
                        ?: Consumption.Unavailable,
                )
            }

            supportsAvgFuelConsumption -> {
                ConsumptionResult.Fuel(
                    fuelConsumption = avgFuelConsumption?.let {
                        unitSystem.convertConsumption(it, fromUnit = Consumption.Imperial::class)
                    }
                        ?: Consumption.Unavailable,
                )
            }

            supportsAvgElectricConsumption -> {
                ConsumptionResult.Electric(
                    electricConsumption = avgEnergyConsumption?.let {
                        unitSystem.convertConsumption(it, fromUnit = Consumption.Metric::class)
                    }
                        ?: Consumption.Unavailable,
                )
            }

            else -> ConsumptionResult.None
        }
    }

    // The enablers are fetched once; fuel, charge and unit system updates are observed.
    private suspend fun getConsumptionFlow(
        vin: String,
        block:
        (
            StatisticsEnablers,
            FuelStatus,
            ChargeStatus,
            UnitSystem,
        ) -> ConsumptionResult,
    ): Flow<ConsumptionResult> {
        // combine emits nothing until every source has produced a value, then emits again on each
        // later change of any source. The enablers are captured when this function runs, and
        // flowOf emits that value once, so each result reuses the same enablers.
        return combine(
            flowOf(getStatisticsEnablersUseCase(vin)),
            getFuelStatusUseCase(vin),
            getChargeStatusUseCase(Vin(vin)),
            getUnitSystemUseCase(),
            block,
        )
    }
}
