/*
 * Turns the repository's three calls into suspend function values resolved from a Koin scope, so
 * callers depend on a function type and not on the repository.
 */
package com.galrebex.car.information.domain

import carinformation.CarInformation
import carinformation2.LimitedCarInformation
import org.koin.core.scope.Scope

/**
 * Each use case resolves the repository when it is built, and the function reference stays bound
 * to that instance.
 */
private fun Scope.carInformationRepository(): CarInformationRepository {
    return get()
}

fun Scope.getCarInformationUseCase(): suspend (String) -> Result<CarInformation> =
    carInformationRepository()::getCarInformation

fun Scope.getLimitedCarInformationUseCase(): suspend (String) -> Result<LimitedCarInformation> =
    carInformationRepository()::getLimitedCarInformation

fun Scope.loadLinkedCarsUseCase(): suspend () -> Result<List<CarInformation>> =
    carInformationRepository()::loadLinkedCars
