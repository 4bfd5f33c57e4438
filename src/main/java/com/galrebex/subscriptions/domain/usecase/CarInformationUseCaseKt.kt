/*
 * Builds a CarInformationUseCase on top of a CarInformationFlowRepository, reached as
 * CarInformationUseCase.createGetCarInformationFlowUseCase(repository) through the empty
 * companion.
 */
package com.galrebex.subscriptions.domain.usecase

import com.galrebex.car.information.domain.CarInformationFlowRepository

fun CarInformationUseCase.Companion.createGetCarInformationFlowUseCase(
    getCarInformationFlowUseCase: CarInformationFlowRepository
): CarInformationUseCase {
    return CarInformationUseCaseImpl(
        getCarInformationFlowUseCase = getCarInformationFlowUseCase
    )
}
