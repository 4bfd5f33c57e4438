package se.evtanor.vcc.servicebooking.usecase.time

import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.repository.TimeSlotsRepository

/** The error of the last time-slot fetch; null when there is none. */
interface OnFetchTimeSlotErrorUseCase {
    operator fun invoke(): StateFlow<Throwable?>

    companion object
}

operator fun OnFetchTimeSlotErrorUseCase.Companion.invoke(
    timeSlotsRepository: TimeSlotsRepository
): OnFetchTimeSlotErrorUseCase = object : OnFetchTimeSlotErrorUseCase {
    override fun invoke(): StateFlow<Throwable?> = timeSlotsRepository.errors
}
