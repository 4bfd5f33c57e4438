/*
 * Closes the trip detail screen by delegating close() to the injected back navigation
 * ScreenCloser.
 */
package com.galrebex.teltavan.ui.safetycoachtripdetail

import com.galrebex.presentation.ScreenCloser

class TeltaVanTripDetailNavigation(private val backNavigation: ScreenCloser) : ScreenCloser {
    override fun close() {
        backNavigation.close()
    }
}
