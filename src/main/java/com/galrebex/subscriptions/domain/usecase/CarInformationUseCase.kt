package com.galrebex.subscriptions.domain.usecase

import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.StateFlow

interface CarInformationUseCase {
    /**
     * The car information of [vin] as it stands now and as it changes.
     */
    operator fun invoke(vin: Vin): StateFlow<CarInformation2?>

    /**
     * Empty companion exists only to host the factory extension.
     */
    companion object
}
