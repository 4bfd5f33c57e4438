/*
 * Wraps another ScreenCloser and forwards each close call straight to it.
 */
package com.galrebex.codev.ui

import com.galrebex.presentation.ScreenCloser

internal class BackNavigationImpl(
    private val backNavigation: ScreenCloser
) : ScreenCloser {

    override fun close() {
        backNavigation.close()
    }
}
