/*
 * Implements close by delegating to the wrapped ScreenCloser, while also acting as one.
 */
package app.weldelix

import com.galrebex.presentation.ScreenCloser

class WeldeLixBackNavigation(private val backNavigation: ScreenCloser) : WeldeLixNavigation, ScreenCloser {
    override fun close() {
        backNavigation.close()
    }
}
