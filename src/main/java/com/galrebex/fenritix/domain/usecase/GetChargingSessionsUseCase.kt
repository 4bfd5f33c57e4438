/*
 * Contract for a paged stream of charging history sessions, plus an invalidate call that lets
 * callers force the current paging source to reload.
 */
package com.galrebex.fenritix.domain.usecase

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingHistorySession
import kotlinx.coroutines.flow.Flow

/**
 * Use case for retrieving charging session history.
 */
interface GetChargingSessionsUseCase {
    suspend operator fun invoke(pagingConfig: PagingConfig): Flow<PagingData<ChargingHistorySession>>

    fun invalidate()

    companion object Factory
}
