package se.evtanor.vcc.servicebooking.usecase.time

import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel

/**
 * What the booking screens ask of [TimeSlotQueryUseCase].
 */
sealed class TimeSlotActions {
    /** A drop-off option was chosen: query the dealer's time slots for it. */
    data class DropOffSelectedAction(val option: DropOffOptionModel) : TimeSlotActions()

    /** A valet pick-up address was chosen: query the valet time slots for it. */
    data class TimeSlotQueryByAddress(val address: String) : TimeSlotActions()

    /** The delivery location of the booked appointment changed: its slots are queried again. */
    object ClearSelection : TimeSlotActions()

    /** The address of the booked appointment changed: its slots are queried again. */
    object ResetTimeSlotQuery : TimeSlotActions()
}
