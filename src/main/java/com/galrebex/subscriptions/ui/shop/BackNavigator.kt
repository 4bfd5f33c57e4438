/*
 * Delegates every close call unchanged to the wrapped ScreenCloser it receives.
 */
package com.galrebex.subscriptions.ui.shop

import com.galrebex.presentation.ScreenCloser

class BackNavigator(
    private val backNavigation: ScreenCloser
) : ScreenCloser {
    override fun close() {
        backNavigation.close()
    }
}
