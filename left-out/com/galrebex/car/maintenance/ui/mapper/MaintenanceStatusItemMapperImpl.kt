/*
 * Turns a service-and-warnings status into a list of MaintenanceWarning items, one per supported
 * WarningType. invoke stores the status in a field and gathers the enablers, the unsupported types
 * and the current unit system. Then, for each remaining type, it asks createGroup for a
 * WarningGroup and copies that group's display fields into a MaintenanceWarning. createGroup reads
 * the status field, so it depends on invoke having set it first.
 */
package com.galrebex.car.maintenance.ui.mapper

import com.galrebex.car.maintenance.domain.entity.ServiceAndWarningsStatus
import com.galrebex.car.maintenance.domain.entity.WarningType
import com.galrebex.car.maintenance.domain.usecase.GetUnsupportedWarningTypesUseCase
import com.galrebex.car.maintenance.domain.usecase.ServiceBookingEnablersUseCase
import com.galrebex.settings.units.domain.entity.UnitSystem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import app.maintenance.model.ServiceBookingEnablers
import maintenancemodel.MaintenanceWarning
import app.maintenance.model.ManualEnablers
import com.galrebex.car.maintenance.ui.main.mapper.ManualActionsUseCase
import manualusecase.ManualEnablersUseCase
import warninggroup.BrakeFluidGroup
import warninggroup.EngineCoolantGroup
import warninggroup.ExteriorLightGroup
import warninggroup.OilLevelGroup
import warninggroup.ServiceGroup
import warninggroup.PelsaVoGroup
import warninggroup.WarningGroup
import warninggroup.WasherFluidGroup

internal class MaintenanceStatusItemMapperImpl(
    private val getUnsupportedWarningTypes: GetUnsupportedWarningTypesUseCase,
    private val serviceBookingEnablersUseCase: ServiceBookingEnablersUseCase,
    private val manualEnablersUseCase: ManualEnablersUseCase,
    private val manualActionsUseCase: ManualActionsUseCase,
    private val getUnitSystemUseCase: () -> Flow<UnitSystem>,
) : StatusItemMapper {

    /**
     * Written at the start of each invoke call and read by createGroup. A read before any invoke
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var status: ServiceAndWarningsStatus

    override suspend fun invoke(
        warningsStatus: ServiceAndWarningsStatus,
    ): List<MaintenanceWarning> {
        status = warningsStatus
        val serviceBookingEnablers = serviceBookingEnablersUseCase()
        val manualEnablers = manualEnablersUseCase()
        // Types returned here are left out of the result entirely; they are not shown with empty
        // values.
        val unsupportedWarnings = getUnsupportedWarningTypes.execute(warningsStatus)
        // Suspends until the unit-system flow emits and uses only that first value. first() throws
        // NoSuchElementException if the flow completes without emitting.
        val unitSystem = getUnitSystemUseCase().first()

        // Result order follows WarningType declaration order. For example, if OIL_LEVEL is
        // unsupported, the list holds every other type in that order with OIL_LEVEL skipped.
        return WarningType
            .values()
            .filterNot { it in unsupportedWarnings }
            .map {
                createGroup(
                    it,
                    serviceBookingEnablers,
                    manualEnablers,
                    manualActionsUseCase,
                    unitSystem,
                ).run {
                    // Inside run the group is the receiver, so name, iconId, value, unit and
                    // priority come from it, while type is the enum entry from map.
                    MaintenanceWarning(
                        type = it,
                        name = name,
                        iconId = iconId,
                        value = value,
                        unit = unit,
                        priority = priority,
                    )
                }
            }
    }

    /**
     * The when has no else and must be exhaustive over WarningType, so adding a type needs a new
     * branch here before the code compiles.
     */
    private fun createGroup(
        warningType: WarningType,
        serviceBookingEnablers: ServiceBookingEnablers,
        manualEnablersUseCase: ManualEnablers,
        manualActionsUseCase: ManualActionsUseCase,
        unitSystem: UnitSystem,
    ): WarningGroup = when (warningType) {
        // Only the SERVICE group gets the service booking enablers and the unit system, and it
        // reads the service part of the status rather than the warning part.
        WarningType.SERVICE -> ServiceGroup(
            status.serviceStatusGroup,
            serviceBookingEnablers,
            unitSystem,
        )
        // Each remaining branch passes its own warning from warningStatusGroup, together with the
        // manual enablers and actions.
        WarningType.BRAKE_FLUID -> BrakeFluidGroup(
            status.warningStatusGroup.brakeFluidWarning,
            manualEnablersUseCase,
            manualActionsUseCase,
        )
        WarningType.WASHER_FLUID -> WasherFluidGroup(
            status.warningStatusGroup.washerFluidWarning,
            manualEnablersUseCase,
            manualActionsUseCase,
        )
        // TYRE_PRESSURE is backed by the pelsaVoWarning field and PelsaVoGroup.
        WarningType.TYRE_PRESSURE -> PelsaVoGroup(
            status.warningStatusGroup.pelsaVoWarning,
            manualEnablersUseCase,
            manualActionsUseCase,
        )
        WarningType.EXTERIOR_LIGHT -> ExteriorLightGroup(
            status.warningStatusGroup.exteriorLightWarning,
            manualEnablersUseCase,
            manualActionsUseCase,
        )
        WarningType.OIL_LEVEL -> OilLevelGroup(
            status.warningStatusGroup.oilLevelWarning,
            manualEnablersUseCase,
            manualActionsUseCase,
        )
        WarningType.ENGINE_COOLANT -> EngineCoolantGroup(
            status.warningStatusGroup.engineCoolantWarning,
            manualEnablersUseCase,
            manualActionsUseCase,
        )
    }
}
