/*
 * Implements ScreenCloser by forwarding every close() call to the injected closer.
 */
package com.galrebex.teltavan.ui.teltaVanMissingScore

import com.galrebex.presentation.ScreenCloser

class TeltaVanNavigation(private val backNavigation: ScreenCloser) : ScreenCloser {

    override fun close() {
        backNavigation.close()
    }
}
