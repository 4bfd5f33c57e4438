/*
 * Builds a vehicle's service status by combining the appointment overview with the maintenance
 * status and passing each latest pair to ServiceStatusMapper.map.
 */
package com.galrebex.car.maintenance.data.usecase

import appointmententity.AppointmentOverview
import appointmentusecase.AppointmentOverviewUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.maintenance.domain.entity.ServiceStatus
import com.galrebex.car.maintenance.domain.usecase.GetServiceStatusUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import app.maintenance.health.ServiceStatusMapper
import maintenancestatus.MaintenanceStatus

class GetServiceStatusUseCaseImpl(
    private val getServiceAndWarningsUseCase: (String) -> StateFlow<MaintenanceStatus>,
    private val appointmentOverviewUseCase: AppointmentOverviewUseCase,
    private val serviceStatusMapper: ServiceStatusMapper,
) : GetServiceStatusUseCase {

    /**
     * combine emits only once every source has produced a value. The leading null lets the first
     * result appear as soon as the maintenance StateFlow, which always holds a value, is
     * collected. After a failure, that null stays paired with every later maintenance update.
     */
    override fun invoke(
        vin: Vin,
    ): Flow<ServiceStatus> = combine(
        // Appointment data is optional: start with null and fall back to null on failure.
        appointmentOverviewUseCase()
            .onStart<AppointmentOverview?> { emit(null) }
            .catch { emit(null) },
        getServiceAndWarningsUseCase(vin.value),
        serviceStatusMapper::map

    )
}
