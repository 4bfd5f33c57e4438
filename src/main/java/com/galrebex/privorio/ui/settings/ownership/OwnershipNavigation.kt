/*
 * Handles the screen's navigation: close() hands off to the wrapped ScreenCloser, while
 * openAccessTags pushes the access tags destination for one privorio id.
 */
package com.galrebex.privorio.ui.settings.ownership

import com.galrebex.navigation.destinations.privorio.PrivorioAccessTagsViewDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class OwnershipNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser {

    override fun close() {
        backNavigation.close()
    }

    fun openAccessTags(privorioId: String) {
        navigation.navigateTo(PrivorioAccessTagsViewDestination(privorioId))
    }
}
