/*
 * Decides a vehicle's PairingState: a locally stored paired state short-circuits the check,
 * otherwise pairing information is loaded and classified by infotainment type and pairing support.
 * Anything thrown comes back as a failed Result.
 */
package se.evtanor.vcc.ui.pairing.domain.usecase

import retrofit2.HttpException
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.domain.VinConfigurationError
import se.evtanor.vcc.ui.pairing.PairingState
import se.evtanor.vcc.ui.pairing.VehicleAlreadyPaired
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import se.evtanor.vcc.vehicle.datastorage.PairedState

class GetPairingStateUseCaseImpl(
    private val vehicleRepository: VehicleRepository,
    private val loadPairingInformationUseCase: LoadPairingInformationUseCase
) : GetPairingStateUseCase {

    override suspend operator fun invoke(vin: String): Result<PairingState> {
        return runCatching {
            // A failed vehicle lookup becomes null here, so the vehicle is treated as not yet
            // paired and falls through to the remote check.
            val pairedState = vehicleRepository.getVehicle(vin)
                .map { vehicle -> vehicle.details.pairing.pairedState }
                .getOrNull()

            // These returns leave invoke itself because runCatching is inline; any other state,
            // including null, continues.
            when (pairedState) {
                PairedState.INCOMPLETE -> return Result.success(PairingState.Incomplete)
                PairedState.PAIRED -> return Result.failure(VehicleAlreadyPaired)
                else -> Unit
            }

            // The recover lambda always throws the mapped error, so runCatching turns a 400 or 404
            // into a failed Result carrying VinConfigurationError.Invalid.
            val pairingInformation = loadPairingInformationUseCase(vin)
                .recover { throw it.mapHttpError() }
                .getOrThrow()
            if (pairingInformation.isIcupInfotainment) {
                if (pairingInformation.pairingSupported) {
                    PairingState.IcupSupported
                } else {
                    PairingState.IcupNotSupported
                }
            } else {
                PairingState.NotIcupInfotainment
            }
        }
    }

    // Always throws: 400/404 responses become an invalid-VIN error, anything else is rethrown.
    fun Throwable.mapHttpError(): Throwable {
        if (this is HttpException &&
            (this.code() == 400 || this.code() == 404)
        ) {
            throw VinConfigurationError.Invalid()
        }
        throw this
    }

    companion object
}
