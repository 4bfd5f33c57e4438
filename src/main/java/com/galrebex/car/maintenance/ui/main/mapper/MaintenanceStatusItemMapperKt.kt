/*
 * Companion factory that wires the use cases, the vin and the unit-system supplier into the status
 * item mapper. Each argument goes to the constructor parameter of the same name.
 * getUnitSystemUseCase is passed as a function rather than a flow, so the mapper calls it again on
 * every mapStatusItems call.
 */
package com.galrebex.car.maintenance.ui.main.mapper

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.maintenance.domain.usecase.GetMaintenanceScreenSupport
import com.galrebex.car.maintenance.domain.usecase.GetServiceBookingState
import com.galrebex.car.maintenance.domain.usecase.GetUnsupportedWarningTypes
import com.galrebex.settings.units.domain.entity.UnitSystem
import kotlinx.coroutines.flow.Flow

fun MaintenanceStatusItemMapper.Companion.createMaintenanceStatusItemMapper(
    vin: Vin,
    getUnsupportedWarningTypes: GetUnsupportedWarningTypes,
    serviceBookingEnablersUseCase: GetServiceBookingState,
    manualEnablersUseCase: GetMaintenanceScreenSupport,
    manualActionsUseCase: ManualActionsUseCase,
    getUnitSystemUseCase: () -> Flow<UnitSystem>,
): MaintenanceStatusItemMapper {
    return MaintenanceStatusItemMapperImpl(
        vin = vin,
        getUnsupportedWarningTypes = getUnsupportedWarningTypes,
        serviceBookingEnablersUseCase = serviceBookingEnablersUseCase,
        manualEnablersUseCase = manualEnablersUseCase,
        manualActionsUseCase = manualActionsUseCase,
        getUnitSystemUseCase = getUnitSystemUseCase
    )
}
