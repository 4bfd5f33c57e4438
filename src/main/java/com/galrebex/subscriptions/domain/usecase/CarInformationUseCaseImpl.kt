package com.galrebex.subscriptions.domain.usecase

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.StateFlow

internal class CarInformationUseCaseImpl(
    private val getCarInformationFlowUseCase: CarInformationFlowRepository,
) : CarInformationUseCase {

    /**
     * Pure delegation: the car information flow of this vin comes straight from the repository.
     */
    override operator fun invoke(vin: Vin): StateFlow<CarInformation2?> =
        getCarInformationFlowUseCase.observeCarInformation(vin)
}
