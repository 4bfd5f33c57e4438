/*
 * Forwards close to a wrapped ScreenCloser while being a separate ScreenCloser instance itself.
 */
package app.navigation2

import com.galrebex.presentation.ScreenCloser

class BackNavigationWrapper(private val backNavigation: ScreenCloser): ScreenCloser {
    override fun close() {
        backNavigation.close()
    }
}
