/*
 * A use case that takes no input and clears both the user and the vehicle feature-toggle
 * repositories.
 */
package se.evtanor.vcc.domain.featuretoggle

import se.evtanor.vcc.domain.usecase.SuspendableUseCase
import se.evtanor.vcc.featuretoggle.UserFeatureToggleRepository
import se.evtanor.vcc.featuretoggle.VehicleFeatureToggleRepository

class ClearFeatureToggleUseCase(
    val userFeatureToggleRepository: UserFeatureToggleRepository,
    val vehicleFeatureToggleRepository: VehicleFeatureToggleRepository
) : SuspendableUseCase<Unit, Unit>() {

    override suspend fun doExecute(parameter: Unit) {
        // The calls run in order, so if the user clear throws, the vehicle clear never runs.
        userFeatureToggleRepository.clear()
        vehicleFeatureToggleRepository.clear()
    }
}
