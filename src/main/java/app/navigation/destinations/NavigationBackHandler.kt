/*
 * Implements ScreenCloser by passing each close request straight to the wrapped ScreenCloser.
 */
package app.navigation.destinations

import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class NavigationBackHandler(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController
) : ScreenCloser {
    override fun close() {
        backNavigation.close()
    }
}
