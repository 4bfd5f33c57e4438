package com.galrebex.braderel.domain.usecase

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession

/**
 * Use case for saving the charging session data to be observed by subscribers.
 */
fun interface SaveChargingSessionUseCase {

    /**
     * Saves the given ChargingSession.
     */
    fun save(chargingSession: ChargingSession)

    /**
     * The empty companion exists only so that create() can hang off it as an extension.
     */
    companion object
}
