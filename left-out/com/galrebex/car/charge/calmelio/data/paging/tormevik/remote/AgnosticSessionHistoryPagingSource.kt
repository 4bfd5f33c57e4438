package com.galrebex.car.charge.calmelio.data.paging.tormevik.remote

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import chargingmodel.SessionHistoryItem
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.SessionHistoryDataSource

/**
 * A Paging3 [PagingSource] implementation for loading session history data from the smart charging
 * system using cursor-based pagination.
 *
 * @property dataSource The data source to fetch session history items.
 * @property vin The vehicle identification number used to filter session history.
 * @property startTime The start time for filtering the session history.
 * @property endTime The end time for filtering the session history.
 * @property pageSize The number of items per page for pagination.
 */
class AgnosticSessionHistoryPagingSource(
    private val dataSource: SessionHistoryDataSource,
    private val vin: String,
    private val startTime: String,
    private val endTime: String,
    private val pageSize: Int
) : PagingSource<String, SessionHistoryItem>() {

    /**
     * Returns the key to use for the "refresh" [LoadParams] when this PagingSource is invalidated.
     * Since this implementation does not support resuming from the last known position, it
     * returns null.
     *
     * @param state The current [PagingState] of the paging system.
     * @return The key for refreshing, or null if not supported.
     */
    override fun getRefreshKey(state: PagingState<String, SessionHistoryItem>): String? = null

    /**
     * Loads a page of session history data for pagination.
     *
     * This function uses a cursor-based pagination approach, where the `key` parameter corresponds
     * to the cursor of the last fetched item, which allows to fetch the next page. The first page
     * is identified by `key` == null.
     *
     * @param params The [LoadParams] containing information about the load request.
     * @return The [LoadResult] containing the loaded page of session history items or an error.
     */
    override suspend fun load(params: LoadParams<String>): LoadResult<String, SessionHistoryItem> =
        runCatching {
            // The key is null on the first load; after that it is the cursor of the previous
            // page's last item.
            val cursor = params.key
            // getOrThrow turns a failed Result into an exception, so the surrounding runCatching
            // maps it to LoadResult.Error.
            val itemsPage = dataSource.getSessionHistory(
                vin = vin,
                startTime = startTime,
                endTime = endTime,
                pageSize = pageSize,
                cursor = cursor
            ).getOrThrow()
            // runCatching is inline, so this return leaves load directly with the page and
            // getOrElse is skipped.
            return LoadResult.Page(
                data = itemsPage,
                // An empty page ends loading: there is no cursor to continue from.
                nextKey = if (itemsPage.isNotEmpty()) itemsPage.last().cursor else null,
                // 'prevKey' is not used for cursor-based pagination.
                prevKey = null
            )
        }.getOrElse {
            // Any failure thrown while loading becomes an Error result for Paging instead of
            // propagating to the caller.
            LoadResult.Error(it)
        }

}
