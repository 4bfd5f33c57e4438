/*
 * Acts as a ScreenCloser that forwards each close call unchanged to the injected ScreenCloser.
 */
package charging.ui

import com.galrebex.presentation.ScreenCloser

internal class BackNavigationWrapper(
    private val backNavigation: ScreenCloser
) : ScreenCloser {
    override fun close() {
        backNavigation.close()
    }
}
