/*
 * Stores a Customer API configuration and reports the outcome as a Result. The environment package
 * declares a separate interface with the same name.
 */
package se.evtanor.vcc.servicebooking.usecase

import se.evtanor.vcc.servicebooking.domain.model.CustomerApiConfigModel

interface SaveDsbEnvironmentConfigUseCase {
    suspend operator fun invoke(config: CustomerApiConfigModel): Result<Unit>
}
