package com.galrebex.icup.pairing.pairing.usecase

import kotlinx.coroutines.flow.Flow
import app.pairing.PairingState

/**
 * Interface for observing pairing state. invoke is suspend, so callers need a coroutine.
 */
fun interface PririNoObserveVehicleUseCase {

    /**
     * Returns an observe flow of vehicle connection state from pairing over vocmo.
     *
     * @param vin vehicle identification number
     * @return pairing flow
     */
    suspend operator fun invoke(vin: String): Flow<PairingState>

    companion object
}
