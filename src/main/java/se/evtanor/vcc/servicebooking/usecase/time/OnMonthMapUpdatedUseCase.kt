package se.evtanor.vcc.servicebooking.usecase.time

import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel
import se.evtanor.vcc.servicebooking.repository.TimeSlotsRepository

/** The time slots of the month last fetched, as the time-slot repository holds them. */
interface OnMonthMapUpdatedUseCase {
    operator fun invoke(): StateFlow<List<TimeSlotModel>?>

    companion object
}

operator fun OnMonthMapUpdatedUseCase.Companion.invoke(
    timeSlotsRepository: TimeSlotsRepository
): OnMonthMapUpdatedUseCase = object : OnMonthMapUpdatedUseCase {
    override fun invoke(): StateFlow<List<TimeSlotModel>?> = timeSlotsRepository.timeSlots
}
