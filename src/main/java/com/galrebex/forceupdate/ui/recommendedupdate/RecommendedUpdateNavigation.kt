/*
 * Navigation actions of the recommended-update screen: closing through the injected ScreenCloser,
 * navigating up with a true SKIP_ACTION_KEY entry, or opening the store URL in a Custom Tab.
 */
package com.galrebex.forceupdate.ui.recommendedupdate

import android.os.Bundle
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class RecommendedUpdateNavigation(private val backNavigation: ScreenCloser, private val navigation: NavigationController) : ScreenCloser {
    override fun close() {
        backNavigation.close()
    }

    fun dismiss() {
        navigation.navigateUp(Bundle().apply { putBoolean("SKIP_ACTION_KEY", true) })
    }

    fun openStore(storeUrl: String) {
        navigation.navigateTo(CustomTabsDestination(storeUrl))
    }
}
