/*
 * Builds a Paging Pager and attaches the remote mediator only when one is given.
 */
package com.salesforce.android.smi.database.util

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.RemoteMediator

internal fun <T : Any> createPager(
    pageSize: Int,
    remoteMediator: RemoteMediator<Int, T>? = null,
    pagingSourceFactory: () -> PagingSource<Int, T>,
): Pager<Int, T> {
    // The arguments are page size, prefetch distance, placeholders on, and initial load size; for
    // pageSize 20 this gives 40 and 60.
    val config =
        PagingConfig(pageSize, pageSize * 2, true, pageSize * 3)
    return if (remoteMediator != null) {
        Pager(config, null, remoteMediator, pagingSourceFactory)
    } else {
        Pager(config, null, pagingSourceFactory)
    }
}
