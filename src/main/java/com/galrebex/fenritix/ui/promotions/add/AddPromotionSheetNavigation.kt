/*
 * Wraps a navigation controller and a screen closer for the add-promotion sheet: success opens the
 * promotion-added destination, and close delegates to the injected back navigation.
 */
package com.galrebex.fenritix.ui.promotions.add

import Uo.NavigationController
import com.galrebex.navigation.destinations.publicharging.promotions.PromotionAddedSuccessDestination
import com.galrebex.presentation.ScreenCloser

class AddPromotionSheetNavigation(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
) : ScreenCloser {
    fun navigateToSuccess() {
        navigation.navigateTo(PromotionAddedSuccessDestination)
    }

    override fun close() {
        backNavigation.close()
    }
}
