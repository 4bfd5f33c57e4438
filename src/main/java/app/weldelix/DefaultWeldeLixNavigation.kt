/*
 * Implements close by navigating up through the navigation controller, passing an empty Bundle.
 */
package app.weldelix

import android.os.Bundle
import Uo.NavigationController

class DefaultWeldeLixNavigation(
    private val navigation: NavigationController
) : WeldeLixNavigation {
    override fun close() {
        navigation.navigateUp(Bundle())
    }
}
