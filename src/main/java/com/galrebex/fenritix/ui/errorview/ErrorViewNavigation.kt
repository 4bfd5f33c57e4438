/*
 * Forwards close to the wrapped ScreenCloser, so error screens use the injected closer.
 */
package com.galrebex.fenritix.ui.errorview

import com.galrebex.presentation.ScreenCloser

internal class ErrorViewNavigation(
    private val backNavigation: ScreenCloser,
) : ScreenCloser {

    override fun close() {
        backNavigation.close()
    }
}
