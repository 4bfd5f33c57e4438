/*
 * Wraps the repository in a Paging Pager whose factory builds a fresh ChargingHistoryPagingSource
 * for every generation and remembers it in a field. invalidate() reaches only that remembered
 * source, so before any flow has been collected the field is null and the call does nothing.
 */
package com.galrebex.fenritix.domain.usecase

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingHistorySession
import com.galrebex.fenritix.domain.repository.FenriTixRepository
import kotlinx.coroutines.flow.Flow

/**
 * Use case for retrieving charging session history.
 */
class GetChargingSessionsUseCaseImpl(
    private val fenriTixRepository: FenriTixRepository,
) : GetChargingSessionsUseCase {
    private var pagingSource: ChargingHistoryPagingSource? = null

    override fun invalidate() {
        pagingSource?.invalidate()
    }

    override suspend operator fun invoke(pagingConfig: PagingConfig): Flow<PagingData<ChargingHistorySession>> =
        Pager(
            config = pagingConfig,
            initialKey = null,
            pagingSourceFactory = {
                ChargingHistoryPagingSource(fenriTixRepository).also {
                    // Overwritten each time Pager asks for a new source, for example after an
                    // invalidation, so invalidate() always targets the latest source.
                    pagingSource = it
                }
            }
        ).flow
}
