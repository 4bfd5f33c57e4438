/*
 * Merges the car information flow and the maintenance status flow for one VIN into a single flow
 * of warning types. Each time either source emits, the full list of warning types is run first
 * through a filter on what the car supports and then through a filter on what the status reports
 * as active. The helper predicates live in the companion object and take no instance state.
 */
package com.galrebex.car.maintenance.data.usecase

import com.galrebex.car.information.domain.GetCarInformationFlowUseCase
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.EngineType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.maintenance.domain.entity.WarningType
import com.galrebex.car.maintenance.domain.entity.WarningType.*
import com.galrebex.car.maintenance.domain.usecase.GetSupportedWarningTypes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.StateFlow
import maintenance.MaintenanceStatus
import kotlin.sequences.Sequence

/**
 * This class filters out the warnings that are not relevant for the vehicle queried from
 * [GetCarInformationFlowUseCase] and check if this warnings is currently "active" from
 * [MaintenanceStatus]
 */
class GetSupportedWarningTypesImpl(
    private val getCarInformation: GetCarInformationFlowUseCase,
    private val getMaintenanceStatus: (vin: String) -> StateFlow<MaintenanceStatus>,
    private val getAllWarningTypes: () -> List<WarningType>
) : GetSupportedWarningTypes {

    /**
     * combine emits nothing until both flows have emitted once, then recomputes on every new value
     * from either; getAllWarningTypes is called again on each recomputation.
     */
    override fun getSupportedWarningTypes(vin: Vin): Flow<List<WarningType>> =
        combine(
            getCarInformation(vin),
            getMaintenanceStatus(vin.value)
        ) { carInformation, maintenanceStatus ->
            getAllWarningTypes()
                .asSequence()
                .filterByCarInformation(carInformation)
                .filterByMaintenanceStatus(maintenanceStatus)
                .toList()
        }

    /**
     * With an UnavailableStatus every type fails this filter, so the emitted list is empty.
     */
    private fun Sequence<WarningType>.filterByMaintenanceStatus(maintenanceStatus: MaintenanceStatus) =
        filter { warningType -> isWarningActive(maintenanceStatus, warningType) }

    /**
     * The sequence is lazy, so each type passes through this filter and then the status filter
     * before toList builds the result.
     */
    private fun Sequence<WarningType>.filterByCarInformation(carInformation: CarInformation?) =
        filter { isWarningSupported(carInformation, it) }

    companion object {
        /**
         * The inner when is an expression over the WarningType enum with no else branch, so adding
         * a new enum value will not compile until a branch is added here.
         */
        private fun isWarningActive(
            maintenanceStatus: MaintenanceStatus,
            warningType: WarningType
        ): Boolean = when (maintenanceStatus) {
            is MaintenanceStatus.UnavailableStatus -> false
            is MaintenanceStatus.AvailableStatus -> when (warningType) {
                TYRE_PRESSURE -> maintenanceStatus.maintenance.warningStatusGroup.pelsaVo.isActive
                BRAKE_FLUID -> maintenanceStatus.maintenance.warningStatusGroup.isBrakeFluidActive
                WASHER_FLUID -> maintenanceStatus.maintenance.warningStatusGroup.isWasherFluidActive
                OIL_LEVEL -> maintenanceStatus.maintenance.warningStatusGroup.isOilLevelActive
                ENGINE_COOLANT -> maintenanceStatus.maintenance.warningStatusGroup.isEngineCoolantActive
                SERVICE -> maintenanceStatus.maintenance.serviceStatusGroup.isServiceActive
                EXTERIOR_LIGHT -> maintenanceStatus.maintenance.warningStatusGroup.exteriorLights.isActive
            }
        }

        /**
         * With a null carInformation only the types reaching else pass; for example, BRAKE_FLUID
         * and SERVICE stay, while TYRE_PRESSURE, ENGINE_COOLANT and OIL_LEVEL drop out.
         */
        private fun isWarningSupported(
            carInformation: CarInformation?,
            warningType: WarningType
        ): Boolean = when (warningType) {
            TYRE_PRESSURE -> carInformation?.isInnerPelsaVoAvailable() ?: false

            /**
             * Engine coolant and oil level warnings are only supported for known, non-electric cars
             */
            ENGINE_COOLANT, OIL_LEVEL -> carInformation != null && carInformation.engineType != EngineType.ELECTRIC

            else -> true
        }
    }
}
