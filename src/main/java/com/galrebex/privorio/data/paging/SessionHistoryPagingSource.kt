/*
 * Loads charging sessions page by page for one privorio and time window, using the server's end
 * cursor as the key of the next page. Paging runs forward only, and the null refresh key means a
 * refresh does not resume at the current position.
 */
package com.galrebex.privorio.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.galrebex.privorio.data.datasource.PrivorioGraphQLDataSource
import app.privorio.ChargingSessionWithInsights

class SessionHistoryPagingSource(
    private val dataSource: PrivorioGraphQLDataSource,
    private val privorioId: String,
    private val startTime: String,
    private val endTime: String,
    private val pageSize: Int,
) : PagingSource<String, ChargingSessionWithInsights>() {

    override fun getRefreshKey(
        state: PagingState<String, ChargingSessionWithInsights>,
    ): String? = null

    override suspend fun load(
        params: LoadParams<String>,
    ): LoadResult<String, ChargingSessionWithInsights> {
        return try {
            // The first load has a null key, which is sent as an empty cursor; getOrThrow turns a
            // failed Result into an exception, which the catch below returns as LoadResult.Error.
            val response = dataSource.getChargingSessions(
                privorioId = privorioId,
                startTime = startTime,
                endTime = endTime,
                pageSize = pageSize,
                endCursor = params.key.orEmpty(),
            ).getOrThrow()
            LoadResult.Page(
                data = response.sessions,
                prevKey = null,
                nextKey = response.endCursor,
            )
        } catch (e: Throwable) {
            LoadResult.Error(throwable = e)
        }
    }
}
