package se.evtanor.vcc.servicebooking.usecase.time

import se.evtanor.vcc.servicebooking.workers.DropOffTimeSlotQueryWorker
import se.evtanor.vcc.servicebooking.workers.LuxeTimeSlotQueryWorker
import se.evtanor.vcc.servicebooking.workers.ValetTimeSlotQueryWorker

/**
 * Starts the time slot query that fits the screen's action; the results arrive through the
 * workers' repositories.
 */
fun interface TimeSlotQueryUseCase {
    operator fun invoke(action: TimeSlotActions)

    companion object
}

/**
 * Drop-off options go to the drop-off worker, pick-up addresses to the valet worker; the actions
 * on an already booked appointment (its delivery) go to the luxe worker, which authenticates and
 * then queries the slots of the booking's dealership.
 */
fun TimeSlotQueryUseCase.Companion.create(
    dropOffTimeSlotQueryWorker: DropOffTimeSlotQueryWorker,
    valetTimeSlotQueryWorker: ValetTimeSlotQueryWorker,
    luxeTimeSlotQueryWorker: LuxeTimeSlotQueryWorker
): TimeSlotQueryUseCase = TimeSlotQueryUseCase { action ->
    when (action) {
        is TimeSlotActions.DropOffSelectedAction -> dropOffTimeSlotQueryWorker.query(action.option)
        is TimeSlotActions.TimeSlotQueryByAddress -> valetTimeSlotQueryWorker.queryValetTimeSlots(action.address)
        TimeSlotActions.ClearSelection -> luxeTimeSlotQueryWorker.authenticateUser()
        TimeSlotActions.ResetTimeSlotQuery -> luxeTimeSlotQueryWorker.reauthenticate()
    }
}
