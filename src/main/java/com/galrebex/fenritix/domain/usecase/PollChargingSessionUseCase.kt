/*
 * Declares a non-suspending contract that returns a Flow of charging session snapshots, possibly
 * null, for one session id.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import kotlinx.coroutines.flow.Flow

public fun interface PollChargingSessionUseCase {
    public operator fun invoke(sessionId: String): Flow<ChargingSession?>

    public companion object Factory
}
