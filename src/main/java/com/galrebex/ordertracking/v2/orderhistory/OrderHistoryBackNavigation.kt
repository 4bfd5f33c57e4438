/*
 * Wraps a ScreenCloser and forwards each close() call straight to it.
 */
package com.galrebex.ordertracking.v2.orderhistory

import com.galrebex.presentation.ScreenCloser

class OrderHistoryBackNavigation(private val backNavigation: ScreenCloser) : ScreenCloser {
    override fun close() {
        backNavigation.close()
    }
}
