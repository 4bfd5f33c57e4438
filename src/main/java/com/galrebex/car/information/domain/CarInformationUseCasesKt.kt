/*
 * Koin Scope extensions that hand out the car repositories' methods as function references for use
 * as use cases. Each property calls get() when accessed, so the repository is resolved from the
 * scope at that moment.
 */
package com.galrebex.car.information.domain

import carinformation2.LimitedCarInformation
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import org.koin.core.scope.Scope

val Scope.carInformationRepository: CarInformationRepository2
    get() = get()

fun Scope.getCarInformationUseCase() = carInformationRepository::getCarInformation

/**
 * Provides the appropriate getCarInformation function depending on
 * the selected environment.
 */
fun Scope.getCarInformationWithLegacySupportUseCase(): suspend (vin: String) -> Result<CarInformation2> =
    when (getSelectedEnvironmentUseCase()()) {
        // The environment is read once, when this function is called: Mock picks the legacy
        // repository, anything else CarInformationRepository2, and the returned reference keeps
        // that choice.
        Environment.Mock -> legacyCarInformationRepository::getCarInformation
        else -> carInformationRepository::getCarInformation
    }

fun Scope.getLimitedCarInformationUseCase(): suspend (vin: String) -> Result<LimitedCarInformation?> =
    carInformationRepository::getLimitedCarInformation
val Scope.legacyCarInformationRepository: LegacyCarInformationRepository
    get() = get()
val Scope.loadLinkedCarsUseCase: suspend () -> Result<List<CarInformation2>>
    get() = carInformationRepository::loadLinkedCars
