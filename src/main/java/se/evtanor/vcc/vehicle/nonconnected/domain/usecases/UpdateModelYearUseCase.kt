package se.evtanor.vcc.vehicle.nonconnected.domain.usecases

/**
 * Interact with this use case to update the model year an existing vehicle.
 *
 * TODO: define interface for UpdateModelYearUseCase
 */
sealed interface UpdateModelYearUseCase
