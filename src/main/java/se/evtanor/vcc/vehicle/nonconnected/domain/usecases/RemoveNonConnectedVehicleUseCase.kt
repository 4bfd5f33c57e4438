/*
 * Builds the use case that removes a non-connected vehicle and adds private helpers for it. The
 * helpers check a vehicle's state through VehicleRepository, and they turn Result<Unit> outcomes
 * into RemoveVehicleResult cases. The two ownership checks refresh the list first, so they run as
 * suspend calls. The last-vehicle check reads the list already held by the repository.
 */
package se.evtanor.vcc.vehicle.nonconnected.domain.usecases

import com.galrebex.featureflags.domain.FeatureFlagUseCase
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase as GetAuthorizedUserUseCase
import ownership.EndOwnershipResult
import removal.RemoveVehicleResult
import se.evtanor.vcc.domain.vehicle.SelectVehicleUseCase
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import vehicletype.isC3Plus

/**
 * Hands the dependencies in the declared order to RemoveNonConnectedVehicleUseCaseImpl. The unlink
 * and end-ownership actions come in as plain suspend functions that return Result, so any such
 * function can be supplied.
 */
fun createRemoveNonConnectedVehicleUseCase(
    vehicleRepository: VehicleRepository,
    selectVehicleUseCase: SelectVehicleUseCase,
    supportsNonConnectedC3: FeatureFlagUseCase,
    getAuthorizedUserUseCase: GetAuthorizedUserUseCase,
    deleteLinkedAccountUseCase: suspend (userId: String, vin: String) -> Result<Unit>,
    endOwnershipUseCase: suspend (vin: String) -> Result<EndOwnershipResult>,
): RemoveNonConnectedVehicleUseCase =
    RemoveNonConnectedVehicleUseCaseImpl(
        vehicleRepository,
        selectVehicleUseCase,
        supportsNonConnectedC3,
        getAuthorizedUserUseCase,
        deleteLinkedAccountUseCase,
        endOwnershipUseCase,
    )

// Counts the other vehicles of the legacy C3 family; none of them means this is the last one.
private fun VehicleRepository.isLastNonConnectedVehicle(vin: String): Boolean =
    getVehicleList
        .filter { it.vin != vin && it.carInformation.currentVehicleVariant.isLegacyC3Family }
        .count() < 1

// Refreshes the vehicle list; null when the refresh or the lookup fails.
private suspend fun VehicleRepository.isOwner(vin: String): Boolean? =
    updateVehicleList()
        .mapCatching { vehicles -> vehicles.firstOrNull { it.vin == vin && it.isC3Plus } }
        .mapCatching { vehicle -> vehicle != null && vehicle.userRelation.isOwner }
        .getOrNull()

/**
 * Reads the cached currentVehicle without refreshing the list. It returns false when no vehicle is
 * selected, when the vin differs or when isC3Plus is not true.
 */
private fun VehicleRepository.isSelectedVehicleOwner(vin: String): Boolean =
    currentVehicle?.vin == vin && currentVehicle?.isC3Plus == true

// Refreshes the vehicle list; null when the refresh or the lookup fails.
private suspend fun VehicleRepository.isVerified(vin: String): Boolean? =
    updateVehicleList()
        .mapCatching { vehicles -> vehicles.firstOrNull { it.vin == vin && it.isC3Plus } }
        .mapCatching { vehicle ->
            vehicle != null && (vehicle.userRelation.isVerified || vehicle.userRelation.isOwner)
        }
        .getOrNull()

/**
 * getOrThrow rethrows a failure's exception instead of mapping it to a result case, so callers
 * must be ready to catch it.
 */
private fun Result<Unit>.toVehicleRemoved(): RemoveVehicleResult.VehicleRemoved =
    map { RemoveVehicleResult.VehicleRemoved }.getOrThrow()

/**
 * Same conversion as above, ending in AccountUnlinked on success.
 */
private fun Result<Unit>.toAccountUnlinked(): RemoveVehicleResult.AccountUnlinked =
    map { RemoveVehicleResult.AccountUnlinked }.getOrThrow()

/**
 * Same conversion again, ending in OwnershipEnded on success.
 */
private fun Result<Unit>.toOwnershipEnded(): RemoveVehicleResult.OwnershipEnded =
    map { RemoveVehicleResult.OwnershipEnded }.getOrThrow()
