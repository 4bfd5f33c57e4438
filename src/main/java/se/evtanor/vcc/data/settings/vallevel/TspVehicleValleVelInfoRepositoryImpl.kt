/*
 * Lists TSP vehicles as driving-journal entries with their valle-vel state, and switches valle-vel
 * on one vehicle. Switching runs three steps in order: a set request awaited through waitFor, with
 * ResponseForwarder adapting the callback, then a refresh, then a request that is also awaited.
 * Failures end up in the returned Result, with TspException converted to
 * ValleVelSettingsException.
 */
package se.evtanor.vcc.data.settings.vallevel

import android.content.res.Resources
import com.galrebex.settings.vallevel.domain.ValleVelSettingsException
import journalentry.VehicleEntry
import journalrepository.DrivingJournalInfoRepository
import se.evtanor.vcc.common.model.ContinuationResponse
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.waitFor
import se.evtanor.vcc.servicelayer.tsp.model.TspException
import se.evtanor.vcc.vehicle.entities.VehicleType
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import vehicles.vehicleModelName
import vehicles.vehicleName

class TspVehicleValleVelInfoRepositoryImpl(
    private val vehicleRepository: VehicleRepository
) : DrivingJournalInfoRepository {
    /**
     * A vehicle lacking a vin or live data throws inside runCatching and is dropped by mapNotNull,
     * so it is left out instead of failing the whole list.
     */
    override suspend fun getTspVehicleDrivingJournals() =
        vehicleRepository.fetchVehicles()
            .map { vehicles ->
                vehicles.filter { vehicle -> vehicle.vehicleType == VehicleType.TSP }
                    .mapNotNull { vehicle ->
                        runCatching {
                            VehicleEntry(
                                vin = checkNotNull(vehicle.vin).value,
                                name = vehicleName(vehicle),
                                modelName = vehicleModelName(vehicle),
                                isValleVelActive = checkNotNull(vehicle.vehicleLiveData?.value).valleVel.isEnabled
                            )
                        }.getOrNull()
                    }
            }

    override suspend fun setValleVelEnabled(vin: String, enabled: Boolean): Result<Boolean> {
        // The lookup sits outside runCatching, so an exception from getVehicles escapes instead of
        // becoming a failed Result.
        val vehicle = vehicleRepository.getVehicles().find { it.vin?.value == vin }
        // recoverCatching rethrows non-TSP throwables unchanged, so the Result keeps its original
        // exception.
        return runCatching {
            if (vehicle == null) {
                throw Resources.NotFoundException()
            }
            // The car's TSP vehicle (a C3-first car's once its legacy vehicle is attached); a car
            // without one fails here with IllegalStateException, also caught by runCatching.
            val tspVehicle = checkNotNull(vehicle.vehicleManager)

            val valleVelEnabled = waitFor { response: ContinuationResponse<Boolean, Boolean> ->
                tspVehicle.setValleVel(enabled, ResponseForwarder(response))
            }

            tspVehicle.refreshValleVel()

            // The value of this request is discarded; the returned result is still the one from
            // the set request.
            waitFor { response ->
                tspVehicle.requestValleVel(response)
            }

            valleVelEnabled
        }.recoverCatching { throwable ->
            throw when (throwable) {
                is TspException -> ValleVelSettingsException(
                    throwable.errorLabel,
                    throwable.errorDescription
                )
                else -> throwable
            }
        }
    }

    private class ResponseForwarder(private val response: ContinuationResponse<Boolean, Boolean>) : SimpleResponse() {
        override fun onCompleted(error: VOCError?) {
            // A null error completes the response with true, so a successful set yields true
            // whichever value of enabled was requested.
            if (error == null) {
                response.onResponse(true)
            } else {
                response.onError(error)
            }
        }
    }
}
