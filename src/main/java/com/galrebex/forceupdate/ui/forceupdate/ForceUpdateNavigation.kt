/*
 * Handles navigation for the force-update screen: closing is delegated entirely to the injected
 * ScreenCloser, and openStoreUrl opens the given address as a custom-tabs destination.
 */
package com.galrebex.forceupdate.ui.forceupdate

import androidx.compose.runtime.Stable
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

@Stable
internal class ForceUpdateNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser by backNavigation {
    fun openStoreUrl(storeUrl: String) {
        navigation.navigateTo(CustomTabsDestination(storeUrl))
    }
}
