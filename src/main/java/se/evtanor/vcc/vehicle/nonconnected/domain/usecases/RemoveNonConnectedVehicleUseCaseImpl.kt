package se.evtanor.vcc.vehicle.nonconnected.domain.usecases

import com.galrebex.featureflags.domain.FeatureFlagUseCase
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase as GetAuthorizedUserUseCase
import se.evtanor.vcc.domain.vehicle.SelectVehicleUseCase
import se.evtanor.vcc.ui.fragments.postlogin.carmanagement.NoVehicleAvailableError
import se.evtanor.vcc.ui.fragments.postlogin.carmanagement.RemoveNonConnectedVehicleError
import se.evtanor.vcc.vehicle.repository.VehicleRepository

internal class RemoveNonConnectedVehicleUseCaseImpl(
    private val vehicleRepository: VehicleRepository,
    private val selectVehicleUseCase: SelectVehicleUseCase,
    private val supportsNonConnectedC3: FeatureFlagUseCase,
    private val getAuthorizedUserUseCase: GetAuthorizedUserUseCase,
    private val deleteLinkedAccountUseCase: DeleteLinkedAccountUseCase,
    private val endOwnershipUseCase: EndOwnershipUseCase,
) : RemoveNonConnectedVehicleUseCase {

    override suspend operator fun invoke(vin: String) = when {
        // A vehicle that isn't the selected one is removed directly.
        !vehicleRepository.isSelectedVehicleOwner(vin) -> runCatching {
            removeNonConnectedVehicleWith(vin).toRemovedResult()
        }

        // The selected vehicle is removed directly while it isn't the last non-connected one.
        !vehicleRepository.isLastNonConnectedVehicle(vin) -> runCatching {
            removeNonConnectedVehicleWith(vin).toRemovedSelectedResult()
        }

        // Otherwise another vehicle is selected before the removal.
        else -> selectFirstAvailableVehicle(vin).fold(
            onSuccess = { runCatching { removeNonConnectedVehicleWith(vin).toRemovedResult() } },
            onFailure = { runCatching { handleVehicleSelectionErrorWith(vin, it) } },
        )
    }

    // Removes the vehicle anyway when no other vehicle is available, otherwise fails with a selection error.
    private suspend fun handleVehicleSelectionErrorWith(vin: String, error: Throwable) =
        when (error) {
            NoVehicleAvailableError -> removeNonConnectedVehicleWith(vin).toRemovedWithoutReplacementResult()
            else -> throw RemoveNonConnectedVehicleError.VehicleSelectionError
        }

    private suspend fun removeNonConnectedVehicleWith(vin: String): Result<Unit> =
        if (!supportsNonConnectedC3() || vehicleRepository.isVehicleVerified(vin) != true) {
            vehicleRepository.deleteVehicle(vin)
        } else {
            when (val user = getAuthorizedUserUseCase.getCurrentUser().getOrNull()) {
                // This throw escapes the function before recoverCatching runs, so it reaches the
                // runCatching that wraps each caller.
                null -> throw RemoveNonConnectedVehicleError.NonConnectedVehicleDeletionError
                else -> when {
                    // A null ownership answer is treated as not owner, so only the user's linked
                    // account is removed.
                    vehicleRepository.isVehicleOwner(vin) != true -> deleteLinkedAccountUseCase(vin, user.accountId)
                    else -> endOwnershipUseCase(vin).mapCatching {}
                }
            }
        }.recoverCatching {
            throw RemoveNonConnectedVehicleError.NonConnectedVehicleDeletionError // any failure is reported as a deletion error
        }

    private suspend fun selectFirstAvailableVehicle(vin: String): Result<Unit> {
        // An empty vehicle list, or no match, yields NoVehicleAvailableError.
        val otherVehicle = vehicleRepository.vehicles().firstOrNull { it.vin != vin || !it.matches() }
        return if (otherVehicle != null) {
            selectVehicleUseCase(otherVehicle.vin!!)
        } else {
            Result.failure(NoVehicleAvailableError)
        }
    }
}
