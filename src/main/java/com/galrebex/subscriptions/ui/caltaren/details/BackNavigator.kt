/*
 * Implements ScreenCloser by forwarding close to the ScreenCloser it wraps, adding nothing else.
 */
package com.galrebex.subscriptions.ui.caltaren.details

import com.galrebex.presentation.ScreenCloser

class BackNavigator(
    private val backNavigation: ScreenCloser,
) : ScreenCloser {
    override fun close() {
        backNavigation.close()
    }
}
