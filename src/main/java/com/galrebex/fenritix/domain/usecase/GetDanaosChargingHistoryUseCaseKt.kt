/*
 * Builds the charging history use case, which returns a stream of paged history sessions. The
 * pages come from a Pager backed by DanaosPagingSource, which reads through the Danaos repository.
 */
package com.galrebex.fenritix.domain.usecase

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingHistorySession
import com.galrebex.fenritix.domain.repository.DanaosRepository
import kotlinx.coroutines.flow.Flow

public fun GetDanaosChargingHistoryUseCase.Factory.build(
    danaosRepository: DanaosRepository
): GetDanaosChargingHistoryUseCase {
    return object : GetDanaosChargingHistoryUseCase {
        /**
         * The sessionId argument is passed on as months. The call only builds the flow; no data
         * loads until the flow is collected.
         */
        override suspend fun invoke(
            sessionId: String
        ): Flow<PagingData<ChargingHistorySession>> {
            // With pageSize = 1 and placeholders off, the list grows only as pages arrive. The
            // lambda creates a fresh DanaosPagingSource each time the Pager needs one, for example
            // after invalidation.
            return Pager(
                config = PagingConfig(pageSize = 1, enablePlaceholders = false),
                pagingSourceFactory = {
                    DanaosPagingSource(
                        danaosRepository = danaosRepository,
                        months = sessionId,
                    )
                }
            ).flow
        }
    }
}
