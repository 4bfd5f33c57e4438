/*
 * Builds a flow of a vehicle's average consumption by joining its statistics enablers, fuel
 * status, charge status and the unit system. The three public methods share one combining helper
 * and differ only in which readings they pass to it. Each time any source emits, the chosen
 * readings become an Energy, Fuel or None value. Energy is preferred over fuel whenever both are
 * enabled and present.
 */
package com.galrebex.car.statistics.domain.usecase

import com.galrebex.car.charge.braderel.domain.model.ChargeStatus
import com.galrebex.car.charge.braderel.domain.usecase.ChargeStatusQuery
import com.galrebex.car.fuel.domain.entity.FuelStatus
import com.galrebex.car.statistics.domain.entity.AverageConsumption
import sh.StatisticsEnablers
import com.galrebex.settings.units.domain.entity.UnitSystem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.StateFlow

class AverageConsumptionUseCaseImpl(
    private val getStatisticsEnablersUseCase: LoadStatisticsUseCase,
    private val getFuelStatusUseCase: (String) -> StateFlow<FuelStatus>,
    private val getChargeStatusUseCase: ChargeStatusQuery,
    private val getUnitSystemUseCase: () -> Flow<UnitSystem>,
) : StatisticsUseCases {
    /**
     * Uses the automatic readings. A missing charge consumption block gives a null energy value,
     * so the result falls back to fuel or None.
     */
    override suspend fun getAutomaticConsumption(vin: String): Flow<AverageConsumption?> {
        return getConsumptionFlow(vin) { enablers, fuelStatus, chargeStatus, unitSystem ->
            toAverageConsumption(
                enablers = enablers,
                avgFuelConsumption = fuelStatus.avgFuelConsumptionAutomatic,
                avgEnergyConsumption = chargeStatus.consumption?.automaticConsumption,
                unitSystem = unitSystem,
            )
        }
    }

    /**
     * Same as the automatic variant but with the manual fuel and energy readings.
     */
    override suspend fun getManuelConsumption(vin: String): Flow<AverageConsumption?> {
        return getConsumptionFlow(vin) { enablers, fuelStatus, chargeStatus, unitSystem ->
            toAverageConsumption(
                enablers = enablers,
                avgFuelConsumption = fuelStatus.avgFuelConsumption,
                avgEnergyConsumption = chargeStatus.consumption?.manualConsumption,
                unitSystem = unitSystem,
            )
        }
    }

    /**
     * Fuel status is ignored, so this yields Energy or None and never Fuel.
     */
    override suspend fun getLastChargeConsumption(vin: String): Flow<AverageConsumption?> {
        return getConsumptionFlow(vin) { enablers, _, chargeStatus, unitSystem ->
            if (enablers.isLastChargeEnabled && chargeStatus.consumption?.lastChargeConsumption != null) {
                // The non-null assertion relies on the check above reading the same value.
                AverageConsumption.Energy(
                    consumption = chargeStatus.consumption?.lastChargeConsumption!!,
                    unitSystem = unitSystem,
                )
            } else {
                AverageConsumption.None
            }
        }
    }

    private fun toAverageConsumption(
        enablers: StatisticsEnablers,
        avgFuelConsumption: Double?,
        avgEnergyConsumption: Double?,
        unitSystem: UnitSystem,
    ): AverageConsumption =
        when {
            // Checked first, so energy wins. For example, energy enabled with 18.0 and fuel
            // enabled with 6.5 gives Energy(18.0). With energy null, the same fuel gives
            // Fuel(6.5).
            enablers.isEnergyEnabled && avgEnergyConsumption != null -> {
                AverageConsumption.Energy(
                    consumption = avgEnergyConsumption,
                    unitSystem = unitSystem,
                )
            }

            enablers.isFuelEnabled && avgFuelConsumption != null -> {
                AverageConsumption.Fuel(
                    consumption = avgFuelConsumption,
                    unitSystem = unitSystem,
                )
            }

            else -> AverageConsumption.None
        }

    /** Generic implementation to avoid writing same content multiple times.*/
    private suspend fun getConsumptionFlow(
        vin: String,
        block: (StatisticsEnablers, FuelStatus, ChargeStatus, UnitSystem) -> AverageConsumption,
    ): Flow<AverageConsumption?> {
        // The enablers are read once when the flow is built and wrapped as a single emission, so
        // later changes to them are not seen by this flow.
        val enablers = flowOf(getStatisticsEnablersUseCase(vin))
        val fuelStatusFlow = getFuelStatusUseCase(vin)
        val chargeStatusFlow = getChargeStatusUseCase(vin)

        // combine waits until all four flows have emitted once, then recomputes on every new value
        // from any of them, reusing the latest of the others.
        return combine(enablers, fuelStatusFlow, chargeStatusFlow, getUnitSystemUseCase()) {
                enablers,
                fuelStatus,
                chargeStatus,
                unitSystem,
            ->
            block(enablers, fuelStatus, chargeStatus, unitSystem)
        }
    }
}
