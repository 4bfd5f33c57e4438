/*
 * Saves creation attributes for the current user. It sets the user's market on a copy of the
 * attributes and stores that copy under the user's volvoId. Any exception becomes a failed Result.
 */
package se.evtanor.vcc.vehicle.nonconnected.domain.usecases

import com.galrebex.user.domain.entity.UserNotFoundException
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import brisavo.VehicleCreationAttributes
import se.evtanor.vcc.vehicle.nonconnected.domain.VehicleAttributesStore

internal class VehicleCreationUseCaseImpl(
    val getAuthorizedUserUseCase: GetCurrentUserUseCase,
    val vehicleCreationAttributesRepository: VehicleAttributesStore
) : VehicleCreationUseCase {

    override suspend fun execute(vehicleCreationAttributes: VehicleCreationAttributes): Result<Unit> =
        runCatching {
            // A failed lookup and a null user both throw UserNotFoundException, so nothing is
            // written to the store.
            val user = getAuthorizedUserUseCase.getCurrentUser().getOrNull() ?: throw UserNotFoundException()

            vehicleCreationAttributesRepository.setEntry(
                volvoId = user.volvoId,
                attributes = vehicleCreationAttributes.copy(
                    market = user.market
                )
            )
        }
}
