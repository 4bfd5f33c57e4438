package com.galrebex.fenritix.domain.usecase

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingHistorySession
import com.galrebex.fenritix.domain.repository.DanaosRepository

/**
 * Paging source for loading Danaos charging history.
 */
class DanaosPagingSource(
    private val danaosRepository: DanaosRepository,
    private val months: String,
) : PagingSource<Int, ChargingHistorySession>() {

    /**
     * Returning null restarts a refresh from the initial key. Because the whole history arrives as
     * one page, there is no position worth keeping.
     */
    override fun getRefreshKey(state: PagingState<Int, ChargingHistorySession>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ChargingHistorySession> {
        return try {
            // getOrThrow turns a failed repository Result into an exception, which the catch below
            // reports as a load error.
            val sessions = danaosRepository.getDanaosChargingHistory(months).getOrThrow()

            // Sort sessions by date descending (newest first)
            val sortedSessions = sessions.sortedByDescending { it.date }

            // Danaos data is returned as a complete list, so no pagination needed
            // Next and Previous keys are null since all data is in one page
            LoadResult.Page(
                data = sortedSessions,
                nextKey = null,
                prevKey = null,
            )
        } catch (e: Exception) {
            // Any failure becomes an error state for the pager rather than crashing the collector.
            LoadResult.Error(e)
        }
    }
}
