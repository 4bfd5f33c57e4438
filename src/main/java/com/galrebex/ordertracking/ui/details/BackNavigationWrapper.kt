/*
 * Adapts an injected ScreenCloser so closing this screen delegates straight to it.
 */
package com.galrebex.ordertracking.ui.details

import com.galrebex.presentation.ScreenCloser

class BackNavigationWrapper(
    private val backNavigation: ScreenCloser
) : ScreenCloser {
    override fun close() {
        backNavigation.close()
    }
}
