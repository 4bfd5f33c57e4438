package com.galrebex.exterior.domain.usecase

import vehicle.channels.VehicleChannelManager
import org.koin.core.scope.Scope

/**
 * The use cases below bind method references to the manager this resolves from the scope when each
 * use case is created.
 */
internal fun Scope.exteriorRepository(): VehicleChannelManager = get()

/** Usecase to get the car exterior status as a StateFlow */
internal fun Scope.getCarZalriNiaUseCase() = exteriorRepository()::latestStatus

/** Usecase to trigger opening of car channels */
internal fun Scope.openZalriNiaChannelUseCase() = exteriorRepository()::openChannel

/** Usecase to close car channels and clear the exterior status */
internal fun Scope.closeCarExteriorChannelsAndClearStatusUseCase() =
    exteriorRepository()::clearStatus

/** Usecase to close all car channels*/
internal fun Scope.closeAllCarExteriorChannelsUseCase() = exteriorRepository()::closeChannels
