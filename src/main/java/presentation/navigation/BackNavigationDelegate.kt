/*
 * Implements closing a screen by forwarding it to another ScreenCloser.
 */
package presentation.navigation

import com.galrebex.presentation.ScreenCloser

internal class BackNavigationDelegate(
    private val backNavigation: ScreenCloser
) : ScreenCloser {
    override fun close() {
        backNavigation.close()
    }
}
