/*
 * Closes the screen by passing close on to the injected ScreenCloser.
 */
package com.galrebex.fenritix.ui.managecharging.chargingsummary

import com.galrebex.presentation.ScreenCloser

internal class ChargingSummaryNavigation(
    private val backNavigation: ScreenCloser,
) : ScreenCloser {

    override fun close() {
        backNavigation.close()
    }
}
