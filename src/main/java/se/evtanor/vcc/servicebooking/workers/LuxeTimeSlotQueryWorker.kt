/*
 * Fetches Luxe driver drop-off time slots for the current booking's dealership, once the user is
 * authenticated. authenticateUser and reauthenticate both launch authentication on the injected
 * scope. The time slot query follows only when authentication succeeds. That query reads the
 * current Luxe booking, calls cancelPreviousJobUseCase, and launches a fetch whose Job goes to
 * onJobLaunchedUseCase.
 */
package se.evtanor.vcc.servicebooking.workers

import jobs.CancelPreviousJobUseCase
import jobs.OnJobLaunchedUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import se.evtanor.vcc.servicebooking.domain.model.Request
import se.evtanor.vcc.servicebooking.usecase.luxe.AuthenticateUserOnLuxeUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.GetLuxeBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.time.LuxeTimeSlotRepository
import se.evtanor.vcc.servicebooking.utils.formatAsIsoDate

class LuxeTimeSlotQueryWorker(
    private val coroutineScope: CoroutineScope,
    private val authenticateUserOnLuxeUseCase: AuthenticateUserOnLuxeUseCase,
    private val getLuxeBookingUseCase: GetLuxeBookingUseCase,
    private val cancelPreviousJobUseCase: CancelPreviousJobUseCase,
    private val fetchTimeSlotLuxeUseCase: LuxeTimeSlotRepository,
    private val onJobLaunchedUseCase: OnJobLaunchedUseCase,
) {
    /**
     * On a failed result no time slots are requested, and the returned Job simply completes.
     */
    fun authenticateUser() = coroutineScope.launch {
        authenticateUserOnLuxeUseCase()
            .onSuccess {
                /**
                 * Re-Query time slots on the authentication completion.
                 */
                queryTimeSlotsForBooking()
            }
    }

    /**
     * The date is taken when the job body runs. The order is always the DRIVER_DROPOFF type.
     */
    private fun launchLuxeTimeSlotsQuery(scope: CoroutineScope, dealershipId: Long): Job = scope.launch {
        fetchTimeSlotLuxeUseCase.invoke(
            dealershipId = dealershipId,
            applicationDate = DateTime.now().formatAsIsoDate(),
            order = Request.Type.DRIVER_DROPOFF.type
        )
    }.also(onJobLaunchedUseCase::onJobLaunched)

    /**
     * Same as authenticateUser, but the returned Job is discarded.
     */
    fun reauthenticate() {
        authenticateUser()
    }

    /**
     * Luxe specific query time slots.
     */
    private fun queryTimeSlotsForBooking() {
        // If the booking, its dealership or its id is null, nothing is cancelled or launched.
        getLuxeBookingUseCase().value?.dealership?.id?.let { dealershipId ->
            // Cancel any previous ongoing process
            cancelPreviousJobUseCase()
            // Launched on the worker's scope rather than the authentication coroutine, so this
            // fetch is not a child of that Job.
            launchLuxeTimeSlotsQuery(
                scope = coroutineScope,
                dealershipId = dealershipId
            )
        }
    }
}
