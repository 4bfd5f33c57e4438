/*
 * Declares a suspend call that maps a session id to a Result holding a ChargingSession; the empty
 * Factory companion is what the build extension attaches to.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession

public interface GetDanaosBradeRelStatusUseCase {
    public suspend operator fun invoke(sessionId: String): Result<ChargingSession>
    public companion object Factory
}
