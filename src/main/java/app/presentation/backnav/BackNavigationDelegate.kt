/*
 * ScreenCloser that forwards close to the wrapped ScreenCloser, adding no behavior.
 */
package app.presentation.backnav

import com.galrebex.presentation.ScreenCloser

class BackNavigationDelegate(private val backNavigation: ScreenCloser) : ScreenCloser {
    override fun close() = backNavigation.close()
}
