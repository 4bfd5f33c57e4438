package navigation6

import com.galrebex.presentation.ScreenCloser

/**
 * Delegates back navigation to the screen closer.
 */
internal class BackNavigationDelegate(
    private val backNavigation: ScreenCloser,
) : ScreenCloser {
    /**
     * Forwards every close call unchanged to the wrapped screen closer.
     */
    override fun close() {
        backNavigation.close()
    }
}
