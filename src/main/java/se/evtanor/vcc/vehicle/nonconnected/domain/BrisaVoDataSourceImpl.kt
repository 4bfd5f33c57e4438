/*
 * Keeps non-connected vehicles in a DAO and ties reads and deletes to the logged-in user's volvoId
 * from the current-user use case. Each method returns a Result instead of throwing. deleteVehicle
 * and getAllVehicles first need a current user through runCatchingUserNotFound, while
 * updateVehicle writes without that check.
 */
package se.evtanor.vcc.vehicle.nonconnected.domain

import com.galrebex.user.domain.entity.UserNotFoundException
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import brisavo.NonConnectedVehicleDao
import se.evtanor.vcc.vehicle.nonconnected.data.NonConnectedVehicleEntity

/** Keeps or deletes non-connected cars, which are stored in local database. */
internal class BrisaVoDataSourceImpl(
    private val dao: NonConnectedVehicleDao,
    private val getAuthorizedUserUseCase: GetCurrentUserUseCase
) : BrisaVoDataSource {
    override suspend fun deleteVehicle(vin: String): Result<Unit> {
        // The user check runs before this action, so the id is normally present; if it is null
        // here, the call still ends as a failure, not a crash.
        return runCatchingUserNotFound { dao.assignVolvoId(vin, getCurrentUserId()!!) }
    }

    override suspend fun updateVehicle(nonConnectedVehicleData: NonConnectedVehicleData):
            Result<Unit> {
        return try {
            dao.insertVehicle(nonConnectedVehicleData.toEntity())
            Result.success(Unit)
        } catch (e: Throwable) {
            return Result.failure(e)
        }
    }

    override suspend fun getAllVehicles(): Result<List<NonConnectedVehicle>> {
        return runCatchingUserNotFound {
            // Each row is wrapped together with this data source, so the returned vehicles share
            // it.
            dao.getVehicles(
                getCurrentUserId()!!
            ).map { nonConnectedVehicleEntity: NonConnectedVehicleEntity ->
                NonConnectedVehicleImpl(
                    this,
                    NonConnectedVehicleData.fromEntity(nonConnectedVehicleEntity)
                )
            }
        }
    }

    private fun getCurrentUserId(): String? {
        // Null when the use case fails or the user has no volvoId.
        return getAuthorizedUserUseCase.getCurrentUser().getOrNull()?.volvoId
    }

    /** Runs [action] only when a user is logged in; any failure is returned as [Result.failure]. */
    private suspend fun <T> runCatchingUserNotFound(action: suspend () -> T): Result<T> {
        return try {
            if (getCurrentUserId() != null) {
                Result.success(action())
            } else {
                throw UserNotFoundException()
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
