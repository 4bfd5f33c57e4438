/*
 * Implements ScreenCloser by forwarding every close() call to the wrapped closer.
 */
package app.navigation8

import com.galrebex.presentation.ScreenCloser

internal class BackNavigationWrapper(private val backNavigation: ScreenCloser): ScreenCloser {
    override fun close() = backNavigation.close()
}
