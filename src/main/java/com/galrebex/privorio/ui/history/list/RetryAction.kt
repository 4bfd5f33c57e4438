/*
 * Adapts paging items into a callback that retries their failed loads.
 */
package com.galrebex.privorio.ui.history.list

import androidx.paging.compose.LazyPagingItems

class RetryAction(private val items: LazyPagingItems<*>) : () -> Unit {
    override fun invoke() {
        items.retry()
    }
}
