/*
 * Turns a vehicle's maintenance-status stream into a list of fluid statuses. The injected function
 * supplies a StateFlow keyed by the VIN string. The car-information use case supplies the engine
 * type. Each emitted status is either mapped or replaced by an empty list.
 */
package com.galrebex.car.maintenance.data.usecase

import com.galrebex.car.information.domain.GetCarInformationFlowUseCase
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.EngineType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.maintenance.domain.entity.FluidStatus
import com.galrebex.car.maintenance.domain.usecase.GetFluidsStatusUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import maintenancemapper.ServiceAndWarningsToFluidStatusMapper
import maintenancestatus.MaintenanceStatus

class GetFluidsStatusUseCaseImpl(
    private val getServiceAndWarningsStatus: (String) -> StateFlow<MaintenanceStatus>,
    private val getCarInformationFlowUseCase: GetCarInformationFlowUseCase,
    private val serviceAndWarningsToFluidStatusMapper: ServiceAndWarningsToFluidStatusMapper,
) : GetFluidsStatusUseCase {

    override fun invoke(vin: Vin): Flow<List<FluidStatus>> {
        val serviceAndWarningsStatus = getServiceAndWarningsStatus.invoke(vin.value)

        // Only the current value is read, once per invoke, so a later change in engine type does
        // not reach flows already returned.
        val carInformation: CarInformation? = getCarInformationFlowUseCase(vin)
            .value

        // Missing car information counts as non-electric.
        val isElectric = carInformation?.engineType == EngineType.ELECTRIC
        // An unavailable status becomes an empty list rather than an error, so collectors simply
        // see no fluids.
        return serviceAndWarningsStatus.map { data ->
            when (data) {
                is MaintenanceStatus.UnavailableStatus -> listOf()
                is MaintenanceStatus.AvailableStatus ->
                    serviceAndWarningsToFluidStatusMapper.map(
                        data = data.status,
                        isElectric = isElectric,
                    )
            }
        }
    }
}
