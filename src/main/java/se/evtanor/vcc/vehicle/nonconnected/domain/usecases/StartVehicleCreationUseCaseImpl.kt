/*
 * Saves the attributes for a new vehicle under the current user's ID after stamping them with the
 * user's market code. A missing user or missing ID ends in a failed Result and nothing is saved.
 */
package se.evtanor.vcc.vehicle.nonconnected.domain.usecases

import brisavo.VehicleCreationAttributes
import app.usermodule.UserRepository
import se.evtanor.vcc.vehicle.nonconnected.domain.VehicleCreationAttributesRepository
import tj.UserMarketRepository

class StartVehicleCreationUseCaseImpl(
	val userRepository: UserRepository,
	val userMarketRepository: UserMarketRepository,
	val vehicleCreationAttributesRepository: VehicleCreationAttributesRepository,
) : StartVehicleCreationUseCase {
	override suspend fun invoke(vehicleCreationAttributes: VehicleCreationAttributes): Result<Unit> {
		// Reads the user state once. A null user and a null ID both fail with the same error.
		val user = userRepository.userState().value ?: return Result.failure(VolvoIdUnavailableError())
		val volvoId = user.volvoId() ?: return Result.failure(VolvoIdUnavailableError())
		val marketCode = userMarketRepository.getMarket()
		// Any marketCode already in the attributes is replaced by the repository's value.
		vehicleCreationAttributesRepository.save(
			volvoId = volvoId,
			vehicleCreationAttributes = vehicleCreationAttributes.copy(marketCode = marketCode),
		)
		return Result.success(Unit)
	}
}
