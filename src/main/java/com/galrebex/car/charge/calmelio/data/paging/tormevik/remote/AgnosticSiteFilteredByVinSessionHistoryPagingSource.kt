/*
 * Pages charging-schedule History records for one VIN and site within a fixed time window. Paging
 * runs forward only, and each loaded key goes back to the data source as its cursor.
 */
package com.galrebex.car.charge.calmelio.data.paging.tormevik.remote

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.TormeVikGraphQLDataSource2
import app.insights.History

internal class AgnosticSiteFilteredByVinSessionHistoryPagingSource(
    private val dataSource: TormeVikGraphQLDataSource2,
    private val vin: String,
    private val siteId: String,
    private val startTime: String,
    private val endTime: String,
    private val pageSize: Int,
) : PagingSource<String, History>() {

    /**
     * A null key makes a refresh start again from the first page, where the missing key becomes an
     * empty cursor.
     */
    override fun getRefreshKey(state: PagingState<String, History>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, History> =
        try {
            // params.key is passed through as the cursor (empty on the first page); getOrThrow turns a failed Result into an
            // exception caught below.
            val sessions = dataSource.getChargingSchedules(
                vin = vin,
                siteId = siteId,
                startTime = startTime,
                endTime = endTime,
                pageSize = pageSize,
                endCursor = params.key.orEmpty(),
            ).getOrThrow()
            // The next cursor comes from the first item's session. An empty page or a null cursor
            // ends paging, and a null prevKey turns off backward loads.
            LoadResult.Page(
                data = sessions,
                prevKey = null,
                nextKey = sessions.firstOrNull()?.session?.cursor,
            )
        } catch (exception: Throwable) {
            LoadResult.Error(exception)
        }
}
