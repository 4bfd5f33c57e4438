package com.galrebex.braderel.domain.usecase

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import kotlinx.coroutines.flow.Flow

/**
 * Use case responsible for observing the charging session flow.
 */
fun interface ObserveChargingSessionUseCase {
    /**
     * Invoke observe flow
     */
    operator fun invoke(): Flow<ChargingSession?>

    /**
     * The empty companion exists only so that create() can hang off it as an extension.
     */
    companion object
}
