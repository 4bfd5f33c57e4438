/*
 * Acts as the map settings screen's ScreenCloser by forwarding close to the injected back
 * navigation, while also holding a navigation controller.
 */
package com.galrebex.root.tabs.map.ui.settings

import Uo.NavigationController
import com.galrebex.presentation.ScreenCloser

class MapSettingsNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser {
    override fun close() = backNavigation.close()
}
