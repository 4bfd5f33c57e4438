package se.evtanor.vcc.servicebooking.usecase.appointments

import se.evtanor.vcc.servicebooking.repository.BookingsRepository

/**
 * Drops the cached appointments (BookingsRepository.clearCache); nothing is fetched again here.
 */
fun interface AppointmentSummaryUseCase {
    operator fun invoke()

    companion object
}

object AppointmentUseCaseFactory {
    fun create(bookingsRepository: BookingsRepository): AppointmentSummaryUseCase =
        AppointmentSummaryUseCase { bookingsRepository.clearCache() }
}
