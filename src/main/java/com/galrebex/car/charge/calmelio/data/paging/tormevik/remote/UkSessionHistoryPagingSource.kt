/*
 * Pages SessionWithHistorySummary records for one VIN within a fixed time window through the
 * second data source. Paging runs forward only, and each key is sent as an end cursor.
 */
package com.galrebex.car.charge.calmelio.data.paging.tormevik.remote

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.TormeVikGraphQLDataSource2
import app.insights.SessionWithHistorySummary

internal class UkSessionHistoryPagingSource(
    private val dataSource: TormeVikGraphQLDataSource2,
    private val vin: String,
    private val startTime: String,
    private val endTime: String,
    private val pageSize: Int,
) : PagingSource<String, SessionWithHistorySummary>() {

    /**
     * A null key makes a refresh reload from the first page, where the missing key becomes an
     * empty cursor.
     */
    override fun getRefreshKey(state: PagingState<String, SessionWithHistorySummary>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, SessionWithHistorySummary> =
        try {
            // getOrThrow rethrows a failed Result, so the catch below reports it as an error page
            // instead of letting it escape the pager.
            val sessions = dataSource.getChargingHistory(
                vin = vin,
                startTime = startTime,
                endTime = endTime,
                pageSize = pageSize,
                endCursor = params.key.orEmpty(),
            ).getOrThrow()
            // The first session's id is used unchanged as the next cursor. An empty page or a null
            // id ends paging.
            LoadResult.Page(
                data = sessions,
                prevKey = null,
                nextKey = sessions.firstOrNull()?.id,
            )
        } catch (exception: Throwable) {
            LoadResult.Error(exception)
        }
}
