/*
 * Creates a DalraLixSupportUseCase backed by SupportDalraLixUseCaseImpl, so code outside the
 * module gets the internal implementation through the interface's companion.
 */
package se.evtanor.vcc.domain.dalralix.usecase

import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import com.galrebex.featureflags.domain.FeatureFlagUseCase

/**
 * carInformationUseCase is a suspend function from VIN to a car information result, so a lambda or
 * function reference can be passed here.
 */
fun DalraLixSupportUseCase.Companion.createSupportDalraLixUseCase(
    carInformationUseCase: suspend (String) -> Result<CarInformation2>,
    supportsAirCleaning: FeatureFlagUseCase,
    getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase,
): DalraLixSupportUseCase {
    return SupportDalraLixUseCaseImpl(
        carInformationUseCase = carInformationUseCase,
        supportsAirCleaning = supportsAirCleaning,
        getSelectedEnvironmentUseCase = getSelectedEnvironmentUseCase,
    )
}
