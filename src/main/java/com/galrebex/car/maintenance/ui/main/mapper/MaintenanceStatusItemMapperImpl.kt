/*
 * Builds the maintenance screen's status rows from a combined service-and-warnings snapshot.
 * mapStatusItems stores the snapshot and gathers the booking enablers, the manual enablers, the
 * unsupported warning types and the current unit system. It then walks every WarningType in
 * declaration order and drops the unsupported ones. For each remaining type, createWarningGroup
 * picks a status factory fed from the matching part of the stored snapshot, and that factory's
 * fields are copied into a MaintenanceItemStatus. The stored snapshot is the state the two methods
 * share, so mapStatusItems must assign it before any factory is built.
 */
package com.galrebex.car.maintenance.ui.main.mapper

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.maintenance.domain.entity.ServiceAndWarningsStatus
import com.galrebex.car.maintenance.domain.entity.WarningType
import com.galrebex.car.maintenance.domain.usecase.GetMaintenanceScreenSupport
import com.galrebex.car.maintenance.domain.usecase.GetServiceBookingState
import com.galrebex.car.maintenance.domain.usecase.GetUnsupportedWarningTypes
import com.galrebex.settings.units.domain.entity.UnitSystem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import app.maintenance.model.ManualEnablers
import app.maintenance.model.ServiceBookingEnablers
import maintenance.warning.status.BrakeFluidStatus
import maintenance.warning.status.EngineCoolantStatus
import maintenance.warning.status.ExteriorLightStatus
import maintenance.warning.status.OilLevelStatus
import maintenance.warning.status.PelsaVoStatus
import maintenance.warning.status.ServiceStatus
import maintenance.warning.status.WarningStatusFactory
import maintenance.warning.status.WasherFluidWarningStatus
import maintenance.ui.MaintenanceItemStatus

class MaintenanceStatusItemMapperImpl(
    private val vin: Vin,
    private val getUnsupportedWarningTypes: GetUnsupportedWarningTypes,
    private val serviceBookingEnablersUseCase: GetServiceBookingState,
    private val manualEnablersUseCase: GetMaintenanceScreenSupport,
    private val manualActionsUseCase: ManualActionsUseCase,
    private val getUnitSystemUseCase: () -> Flow<UnitSystem>,
) : MaintenanceStatusItemMapper {

    /**
     * Set at the start of each mapStatusItems call and read by createWarningGroup; reading it
     * before the first call throws UninitializedPropertyAccessException.
     */
    private lateinit var status: ServiceAndWarningsStatus

    override suspend fun mapStatusItems(
        warningsStatus: ServiceAndWarningsStatus,
    ): List<MaintenanceItemStatus> {
        this.status = warningsStatus
        val enablers = serviceBookingEnablersUseCase.invoke()
        val manualEnablers = manualEnablersUseCase.invoke()
        val unsupportedWarningTypes = getUnsupportedWarningTypes.getUnsupportedWarningTypes(warningsStatus)
        // first() suspends until the unit-system flow emits, then stops collecting, so all items
        // use a single value of the setting.
        val unitSystem = getUnitSystemUseCase.invoke().first()
        // Output order follows the WarningType declaration order; if every type is unsupported,
        // the result is an empty list.
        return WarningType.entries.filter { it !in unsupportedWarningTypes }.map {
            val details = createWarningGroup(it, enablers, manualEnablers, manualActionsUseCase, unitSystem)
            // The factory's navigationIcon is the item's own icon; its icon is the optional level
            // indicator beside it.
            MaintenanceItemStatus(
                warningType = it,
                icon = details.navigationIcon,
                title = details.titleRes,
                statusText = details.value,
                statusIcon = details.icon,
                statusAction = details.manualAction
            )
        }
    }

    private fun createWarningGroup(warningType: WarningType, enablers: ServiceBookingEnablers, manualEnablers: ManualEnablers,
        manualActionsUseCase: ManualActionsUseCase, unitSystem: UnitSystem
    ): WarningStatusFactory {
        // This when has no else branch, so a new WarningType entry fails compilation until it gets
        // a factory here.
        return when (warningType) {
            // Only the service row receives the booking enablers and the unit system.
            WarningType.SERVICE -> ServiceStatus(
                serviceStatusGroup = status.serviceStatusGroup,
                serviceBookingEnablers = enablers,
                unitSystem = unitSystem
            )

            WarningType.BRAKE_FLUID -> BrakeFluidStatus(
                status.warningStatusGroup.brakeFluid,
                manualActionsUseCase = manualActionsUseCase

            )
            WarningType.WASHER_FLUID -> WasherFluidWarningStatus(
                status.warningStatusGroup.washerFluid,
                manualActionsUseCase = manualActionsUseCase
            )
            // Tyre pressure is the only type that also needs the manual enablers and the vin.
            WarningType.TYRE_PRESSURE -> PelsaVoStatus(
                pelsaVoWarningsGroup = status.warningStatusGroup.pelsaVo,
                manualEnablers = manualEnablers,
                manualActionsUseCase = manualActionsUseCase,
                vin = vin
            )
            WarningType.EXTERIOR_LIGHT -> ExteriorLightStatus(
                status.warningStatusGroup.exteriorLight,
                manualActionsUseCase = manualActionsUseCase
            )
            WarningType.OIL_LEVEL -> OilLevelStatus(
                status.warningStatusGroup.oilLevel,
                manualActionsUseCase = manualActionsUseCase
            )
            WarningType.ENGINE_COOLANT -> EngineCoolantStatus(
                status.warningStatusGroup.engineCoolantLevel,
                manualActionsUseCase = manualActionsUseCase
            )
        }
    }
}
