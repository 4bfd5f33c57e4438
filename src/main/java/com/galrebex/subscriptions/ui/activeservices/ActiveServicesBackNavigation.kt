/*
 * Wraps another ScreenCloser and passes each close call straight through to it.
 */
package com.galrebex.subscriptions.ui.activeservices

import com.galrebex.presentation.ScreenCloser

class ActiveServicesBackNavigation(
    private val backNavigation: ScreenCloser,
) : ScreenCloser {
    override fun close() {
        backNavigation.close()
    }
}
