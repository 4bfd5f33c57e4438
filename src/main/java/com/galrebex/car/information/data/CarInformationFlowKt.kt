package com.galrebex.car.information.data

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.CarInformationRepository2 as CarInformationRepository
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.StateFlow

/**
 * Create an instance of [CarInformationFlowRepository] from a [CarInformationRepository].
 *
 * The repository's flow holds null until the car is loaded; it is handed on as it is, and the
 * flow's users filter or check for that null.
 */
public fun CarInformationFlowRepository.Companion.asCarInformationFlowSource(
    carInformationRepository: CarInformationRepository,
): CarInformationFlowRepository =
    object : CarInformationFlowRepository {
        override fun observeCarInformation(vin: Vin): StateFlow<CarInformation2?> =
            carInformationRepository.observeCarInformation(vin)
    }
