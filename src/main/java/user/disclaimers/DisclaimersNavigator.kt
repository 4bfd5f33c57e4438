/*
 * Closes the disclaimers screen by navigating up one level.
 */
package user.disclaimers

import Uo.NavigationController

class DisclaimersNavigator(private val navigation: NavigationController) : DisclaimersNavigation {
    override fun close() {
        navigation.navigateUp()
    }
}
