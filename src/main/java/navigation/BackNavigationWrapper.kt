/*
 * Exposes a ScreenCloser whose members all forward to backNavigation through Kotlin class
 * delegation.
 */
package navigation

import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class BackNavigationWrapper(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser by backNavigation
