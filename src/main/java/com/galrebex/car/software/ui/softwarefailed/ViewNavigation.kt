/*
 * Closes the screen by passing close straight to the wrapped ScreenCloser.
 */
package com.galrebex.car.software.ui.softwarefailed

import com.galrebex.presentation.ScreenCloser

class ViewNavigation(private val backNavigation: ScreenCloser) : ScreenCloser {
    override fun close() {
        backNavigation.close()
    }
}
