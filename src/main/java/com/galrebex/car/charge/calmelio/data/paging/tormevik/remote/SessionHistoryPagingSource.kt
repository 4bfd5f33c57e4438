/*
 * Pages SessionWithHistorySummary records for one VIN within a fixed time window. Paging runs
 * forward only, and each key goes to the data source as an offset string.
 */
package com.galrebex.car.charge.calmelio.data.paging.tormevik.remote

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.TormeVikGraphQLDataSource
import app.insights.SessionWithHistorySummary

internal class SessionHistoryPagingSource(
    private val dataSource: TormeVikGraphQLDataSource,
    private val vin: String,
    private val startTime: String,
    private val endTime: String,
    private val pageSize: Int,
) : PagingSource<String, SessionWithHistorySummary>() {

    /**
     * A null key makes a refresh reload from the first page, where the missing key is sent as an
     * empty offset.
     */
    override fun getRefreshKey(state: PagingState<String, SessionWithHistorySummary>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, SessionWithHistorySummary> =
        try {
            val sessions = dataSource.getChargingHistory(
                vin = vin,
                startTime = startTime,
                endTime = endTime,
                pageSize = pageSize,
                offset = params.key.orEmpty(),
            ).getOrThrow()
            // For example, a first item with id "41" gives the next key "42". An id that is not an
            // integer makes toInt throw, and the catch turns that into an error page. An empty
            // page or a null id ends paging.
            LoadResult.Page(
                data = sessions,
                prevKey = null,
                // The next key is the numeric id of the first session plus one
                nextKey = sessions.firstOrNull()?.id?.let { (it.toInt() + 1).toString() },
            )
        } catch (exception: Throwable) {
            LoadResult.Error(exception)
        }
}
