/*
 * Declares a use case returning a flow of nullable charging sessions.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import kotlinx.coroutines.flow.Flow

interface PollBradeRelStatusUseCase {
    operator fun invoke(): Flow<ChargingSession?>

    /**
     * Empty companion so builders attach as extension functions on Factory.
     */
    companion object Factory
}
