package se.evtanor.vcc.servicebooking.usecase.services

/**
 * The mileage to book the service for: the next expected service program entry's mileage, else
 * the vehicle's own.
 */
interface ServiceHistoryUseCase {
    suspend operator fun invoke(): Result<Int>

    object Builder
}
