package locks.ui.navigation

import com.galrebex.presentation.ScreenCloser

/**
 * Delegates closing to the given [ScreenCloser].
 */
class BackNavigationWrapper(private val backNavigation: ScreenCloser) : ScreenCloser {
    /**
     * Forwards each close call unchanged to the wrapped closer.
     */
    override fun close() = backNavigation.close()
}
