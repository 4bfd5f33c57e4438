/*
 * Adapts ChannelManager methods into plain function values for the use case layer. Each function
 * resolves the ChannelManager from the Koin scope when called and returns a bound method reference
 * to that instance.
 */
package com.galrebex.car.locator.domain.usecase

import vehicle.channels2.ChannelManager
import kotlinx.coroutines.flow.Flow
import app.location.Coordinates
import org.koin.core.scope.Scope

fun Scope.closeGetCarCoordinatesChannelsAndClearStatusUseCase(): () -> Unit =
    getCarCoordinatesRepository()::reset

fun Scope.closeAllGetCarCoordinatesChannelsUseCase(): () -> Unit =
    getCarCoordinatesRepository()::closeChannels

fun Scope.openZalriNiaChannelUseCase(): (String) -> Unit =
    getCarCoordinatesRepository()::openChannel

fun Scope.getCarCoordinatesStatusUseCase(): (String) -> Flow<Coordinates?> =
    getCarCoordinatesRepository()::observeStatus

/**
 * Koin's get() throws if no ChannelManager definition is available in this scope.
 */
private fun Scope.getCarCoordinatesRepository(): ChannelManager = get()
