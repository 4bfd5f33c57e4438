/*
 * Implements ScreenCloser by passing each close() call straight on to the wrapped ScreenCloser.
 */
package app.backnavigation

import com.galrebex.presentation.ScreenCloser

/**
 * Forwards back navigation to [backNavigation].
 */
internal class NavigationBackDelegate(
    private val backNavigation: ScreenCloser,
) : ScreenCloser {
    override fun close() {
        backNavigation.close()
    }
}
