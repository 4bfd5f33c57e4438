/*
 * Routes force-update events: ForceUpdate opens the fixed store url in a custom tab through the
 * navigation controller, and Cancel calls close, which is delegated to the given ScreenCloser.
 */
package com.galrebex.service.booking.ui.views.forceupdate

import com.galrebex.navigation.destinations.web.CustomTabsDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

internal class ForceUpdateNavigatorImpl(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ForceUpdateNavigation, ScreenCloser by backNavigation {
    /**
     * Hard-coded store listing; every ForceUpdate event opens this same page.
     */
    private val url = "https://play.google.com/store/apps/details?id=se.evtanor.vcc"

    override fun navigate(event: ForceUpdateEvent) {
        when (event) {
            ForceUpdateEvent.ForceUpdate -> navigation.navigateTo(
                CustomTabsDestination(
                    url,
                )
            )

            ForceUpdateEvent.Cancel -> close()
        }
    }
}
