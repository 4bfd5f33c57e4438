/*
 * Declares the contract for loading charging history sessions in debt, wrapped in a Result.
 */
package com.galrebex.fenritix.domain.usecase.debt

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingHistorySession

interface GetSessionsInDebtUseCase {
    suspend operator fun invoke(): Result<List<ChargingHistorySession>>

    companion object Factory
}
