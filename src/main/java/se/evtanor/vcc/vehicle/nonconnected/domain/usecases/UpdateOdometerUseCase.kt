package se.evtanor.vcc.vehicle.nonconnected.domain.usecases

/**
 * Interact with this use case to update the odometer information of an existing vehicle.
 *
 * TODO: define interface for UpdateOdometerUseCase
 */
sealed interface UpdateOdometerUseCase
