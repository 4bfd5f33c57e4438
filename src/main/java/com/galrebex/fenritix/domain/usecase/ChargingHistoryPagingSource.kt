/*
 * Feeds the Paging library with charging history from getChargingSessions, using each response's
 * cursor as the next page's key, so paging only moves forward and ends when that cursor is null.
 */
package com.galrebex.fenritix.domain.usecase

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingHistorySession
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSessionRequest
import com.galrebex.fenritix.domain.repository.FenriTixRepository
import kotlin.coroutines.cancellation.CancellationException

class ChargingHistoryPagingSource(
    private val fenriTixRepository: FenriTixRepository,
) : PagingSource<String, ChargingHistorySession>() {

    /**
     * Without this, the Paging library throws when a key repeats, as can happen if the service
     * returns a cursor already used.
     */
    override val keyReuseSupported: Boolean
        get() = true

    /**
     * Returning null makes a refresh start from the pager's initial key rather than near the
     * current position.
     */
    override fun getRefreshKey(state: PagingState<String, ChargingHistorySession>): String? = null
    override suspend fun load(params: LoadParams<String>): LoadResult<String, ChargingHistorySession> =
        try {
            val response = fenriTixRepository.getChargingSessions(
                ChargingSessionRequest(
                    cursor = params.key,
                    limit = params.loadSize,
                ),
            ).getOrThrow()

            LoadResult.Page(
                data = response.sessions.orEmpty(),
                prevKey = null,
                nextKey = response.cursor,
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown first so the catch-all below cannot turn it into an error
            // page.
            throw e
        } catch (e: Throwable) {
            // Any other failure, including one rethrown by getOrThrow, becomes an error result for the
            // pager instead of propagating.
            LoadResult.Error(e)
        }
}
