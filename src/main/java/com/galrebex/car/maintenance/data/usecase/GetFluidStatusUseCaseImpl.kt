/*
 * Narrows a vehicle's fluid-status list to one entry by reusing GetFluidsStatusUseCase and keeping
 * the status whose id matches.
 */
package com.galrebex.car.maintenance.data.usecase

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.maintenance.domain.entity.FluidStatus
import com.galrebex.car.maintenance.domain.usecase.GetFluidStatusUseCase
import com.galrebex.car.maintenance.domain.usecase.GetFluidsStatusUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetFluidStatusUseCaseImpl(
    private val getFluidsStatusUseCase: GetFluidsStatusUseCase,
) : GetFluidStatusUseCase {

    override fun invoke(
        vin: Vin,
        statusId: String
    ): Flow<FluidStatus> {
        // first throws NoSuchElementException when no id matches, including on an empty list,
        // which ends the flow with that error.
        return getFluidsStatusUseCase.invoke(vin)
            .map { list -> list.first { status -> status.id == statusId } }
    }
}
