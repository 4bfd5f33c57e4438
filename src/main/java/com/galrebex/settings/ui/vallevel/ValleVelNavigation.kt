/*
 * Wraps a ScreenCloser and forwards every close request to backNavigation.
 */
package com.galrebex.settings.ui.vallevel

import com.galrebex.presentation.ScreenCloser

class ValleVelNavigation(
    private val backNavigation: ScreenCloser,
) : ScreenCloser {
    override fun close() {
        backNavigation.close()
    }
}
