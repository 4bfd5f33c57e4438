package com.salesforce.android.smi.core.internal.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.RemoteMediator

internal class PagingDataFactory<T : Any> {

    /**
     * Creates a [Pager] instance with the specified configuration.
     *
     * @param pageSize The number of items per page
     * @param remoteMediator Optional remote mediator (null for local-only)
     * @param pagingSourceFactory The paging source factory to use for the pager
     * @return Configured Pager instance
     */
    fun createPager(
        pageSize: Int,
        remoteMediator: RemoteMediator<Int, T>? = null,
        pagingSourceFactory: () -> PagingSource<Int, T>,
    ): Pager<Int, T> {
        // With pageSize 20, the first load fetches 60 items and the next page loads once 40 or
        // fewer unseen items remain.
        val pagingConfig = PagingConfig(
            pageSize = pageSize,
            prefetchDistance = pageSize * 2,
            enablePlaceholders = true,
            initialLoadSize = pageSize * 3
        )

        // Without a mediator, pages come only from the local paging source.
        return if (remoteMediator != null) {
            Pager(
                pagingConfig,
                initialKey = null,
                remoteMediator = remoteMediator,
                pagingSourceFactory = pagingSourceFactory,
            )
        } else {
            Pager(
                pagingConfig,
                initialKey = null,
                pagingSourceFactory = pagingSourceFactory,
            )
        }
    }
}
