/*
 * Sends consent navigation to a NavigationController. Web pages open as custom tabs, and finishing
 * pops the screen with a "consent_result" boolean bundle. Closing is reported as a decline.
 */
package com.galrebex.service.booking.ui.views.consent

import android.os.Bundle
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import Uo.NavigationController

class ConsentNavigationImpl(
    private val navigation: NavigationController,
) : ConsentNavigation {

    override fun close() {
        finishWithResult(false)
    }

    override fun openWebPage(url: String) {
        navigation.navigateTo(CustomTabsDestination(url))
    }

    override fun finishWithResult(accept: Boolean) {
        val result = Bundle().apply {
            putBoolean("consent_result", accept)
        }
        navigation.navigateUp(bundle = result)
    }
}
