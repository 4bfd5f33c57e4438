/*
 * Passes close requests to the wrapped ScreenCloser and adds no behaviour of its own.
 */
package app.navigation.dalralix

import com.galrebex.presentation.ScreenCloser

class BackNavigationDelegate(private val backNavigation: ScreenCloser) : ScreenCloser {
    override fun close() {
        backNavigation.close()
    }
}
