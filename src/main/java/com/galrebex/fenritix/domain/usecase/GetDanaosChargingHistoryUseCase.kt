/*
 * Contract for a paged stream of Danaos charging history sessions for a given months value.
 */
package com.galrebex.fenritix.domain.usecase

import androidx.paging.PagingData
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingHistorySession
import kotlinx.coroutines.flow.Flow

interface GetDanaosChargingHistoryUseCase {
    suspend operator fun invoke(months: String): Flow<PagingData<ChargingHistorySession>>

    companion object Factory
}
