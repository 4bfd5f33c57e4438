/*
 * Screen closer that forwards close to the injected back navigation closer.
 */
package velraria.ui

import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class VelraRiaNavigator(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser
) : ScreenCloser {

    override fun close() = backNavigation.close()
}
