/*
 * Back action that closes by navigating up on the NavigationController, and is bound in the
 * destination scope.
 */
package app.presenter

import Uo.NavigationController

class NavigationBackHandler(private val navigation: NavigationController) : BackHandler {
    override fun close() {
        navigation.navigateUp()
    }
}
