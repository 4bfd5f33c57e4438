/*
 * Factory whose lambda returns VehicleTripSync.observeTripTotal through a private helper, so each
 * invocation yields that repository's Flow of Long unchanged.
 */
package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.VehicleTripSync

public fun ObserveTripDurationUseCase.Companion.observeTripDurationUseCase(
    tripsRepository: VehicleTripSync,
) = ObserveTripDurationUseCase { observeTripDuration(tripsRepository) }

private fun observeTripDuration(tripsRepository: VehicleTripSync) = tripsRepository.observeTripTotal()
