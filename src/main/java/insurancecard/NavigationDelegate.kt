/*
 * Implements ScreenCloser by passing every close call to the injected ScreenCloser.
 */
package insurancecard

import com.galrebex.presentation.ScreenCloser

internal class NavigationDelegate(private val backNavigation: ScreenCloser) : ScreenCloser {
    override fun close() {
        backNavigation.close()
    }
}
