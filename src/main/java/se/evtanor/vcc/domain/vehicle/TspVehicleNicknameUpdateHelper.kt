/*
 * Turns the account repository's callback-based nickname update into a suspending call that
 * returns a Result. updateNicknameFor suspends until the SimpleResponse completes. Success resumes
 * with Unit, and runCatching turns the resumed TspNicknameUpdateError into a failed Result. On
 * success, the local copy of the nickname is updated and the vehicle is notified before the caller
 * resumes.
 */
package se.evtanor.vcc.domain.vehicle

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import logging.Logger as Logger2

import vehicle.info.VehicleService as Vehicle2

import accounts.AccountRepository

import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.managers.GetSelectedTspVehicleUseCase

class TspVehicleNicknameUpdateHelper(
    private val getSelectedTspVehicleUseCase: GetSelectedTspVehicleUseCase,
    private val tspAccountAdapter: AccountRepository
) {
    private fun updateNickname(
        getSelectedTspVehicleUseCase: GetSelectedTspVehicleUseCase,
        vehicle: Vehicle2,
        withNickname: String,
        onSuccessCallback: () -> Unit,
        onFailureCallback: (TspNicknameUpdateError) -> Unit
    ) {

        // The server call uses the vehicle id from the given vehicle's TSP attributes.
        tspAccountAdapter.updateNickname(
            vehicle.tspVehicle().attributes().vehicleId(),
            withNickname,
            object : SimpleResponse() {
                override fun onCompleted(error: VOCError?) {
                    // Inside run, exception means the VOCError's own exception, which becomes the
                    // cause of the TspNicknameUpdateError.
                    error?.run {
                        Logger2.debug("TspVehicleNicknameHelper", "unable to set nickname")
                        onFailureCallback(TspNicknameUpdateError(exception))
                    } ?: run {
                        // This writes the nickname onto the currently selected vehicle's account
                        // relation, not onto the vehicle that was passed in. It writes nothing
                        // when no vehicle is selected or the selected vehicle has no relation.
                        getSelectedTspVehicleUseCase()?.accountRelation?.nickName =
                            withNickname
                        vehicle.notifyUpdated()
                        onSuccessCallback()
                    }
                }
            }
        )
    }

    /**
     * Each completion calls exactly one of the two callbacks, so the continuation is resumed once.
     */
    suspend fun updateNicknameFor(vehicle: Vehicle2, withNickname: String): Result<Unit> = runCatching {
        suspendCoroutine<Unit> { continuation ->
            updateNickname(getSelectedTspVehicleUseCase, vehicle, withNickname,
                { continuation.resume(Unit) },
                { continuation.resumeWithException(it) }
            )
        }
    }
}
