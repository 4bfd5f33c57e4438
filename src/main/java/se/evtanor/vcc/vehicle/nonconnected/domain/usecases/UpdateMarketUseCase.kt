package se.evtanor.vcc.vehicle.nonconnected.domain.usecases

/**
 * Interact with this use case to update the market attribute of an existing vehicle.
 *
 * TODO: define interface for UpdateMarketUseCase
 */
sealed interface UpdateMarketUseCase
