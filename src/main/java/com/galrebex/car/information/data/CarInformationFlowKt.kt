package com.galrebex.car.information.data

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.CarInformationRepository2 as CarInformationRepository

/**
 * Create an instance of [CarInformationFlowRepository] from a [CarInformationRepository].
 */
public fun CarInformationFlowRepository.Companion.asCarInformationFlowSource(
    carInformationRepository: CarInformationRepository,
): CarInformationFlowRepository =
    CarInformationFlowRepository(carInformationRepository::observeCarInformation)
