/*
 * Implements ScreenCloser by forwarding both goBack and close to the wrapped closer.
 */
package com.galrebex.fenritix.ui.dynamicfilters

import com.galrebex.presentation.ScreenCloser

class FilterBackNavigation(private val backNavigation: ScreenCloser) : ScreenCloser {

    fun goBack() {
        backNavigation.close()
    }

    override fun close() {
        backNavigation.close()
    }
}
