/*
 * Forwards close calls to a wrapped ScreenCloser, giving that navigation its own type.
 */
package com.galrebex.lantetra.ui.instruction

import com.galrebex.presentation.ScreenCloser

class BackNavigationWrapper(private val backNavigation: ScreenCloser) : ScreenCloser {
    override fun close() {
        backNavigation.close()
    }
}
