/*
 * Back action that forwards close to an injected ScreenCloser, and is bound in the dialog's view
 * scope.
 */
package app.presenter

import com.galrebex.presentation.ScreenCloser

class BackNavigationHandler(private val backNavigation: ScreenCloser) : BackHandler, ScreenCloser {
    override fun close() {
        backNavigation.close()
    }
}
