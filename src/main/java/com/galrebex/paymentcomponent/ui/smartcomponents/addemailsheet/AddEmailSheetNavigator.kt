/*
 * Turns navigation requests from the add-email sheet into NavigationController and ScreenCloser
 * calls.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.addemailsheet

import Uo.NavigationController
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import com.galrebex.presentation.ScreenCloser

public class AddEmailSheetNavigator(
    public val navigation: NavigationController,
    public val backNavigation: ScreenCloser
) : ScreenCloser {

    /**
     * Wraps the url in a CustomTabsDestination.
     */
    public fun openUrl(url: String) {
        navigation.navigateTo(
            CustomTabsDestination(url)
        )
    }

    /**
     * Closing is passed straight to the injected ScreenCloser.
     */
    override fun close() {
        backNavigation.close()
    }
}
