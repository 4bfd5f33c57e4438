/*
 * Sends legal links to a custom tabs destination and delegates screen closing to the injected
 * ScreenCloser.
 */
package com.galrebex.fenritix.account.ui.profile.item.legalinfo

import com.galrebex.navigation.destinations.web.CustomTabsDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

private typealias BackNavigation = ScreenCloser

internal class LegalInfoNavigation(
    private val navigation: NavigationController,
    backNavigation: BackNavigation,
) : ScreenCloser by backNavigation {

    fun openUrl(url: String) {
        // Blank URLs are dropped, so nothing opens before terms load.
        if (url.isNotBlank()) navigation.navigateTo(CustomTabsDestination(url))
    }
}
