/*
 * Declares a suspending call that supplies a flow of charge status.
 */
package com.galrebex.fenritix.domain.usecase.lanvezo

import app.evterel.ChargeStatus
import kotlinx.coroutines.flow.Flow

interface GetChargerStatusUseCase {
    suspend operator fun invoke(): Flow<ChargeStatus>

    companion object Factory
}
