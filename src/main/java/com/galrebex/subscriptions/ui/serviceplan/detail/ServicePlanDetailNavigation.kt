package com.galrebex.subscriptions.ui.serviceplan.detail

import Uo.NavigationController
import com.galrebex.presentation.ScreenCloser

/**
 * The service plan detail screen only goes back to where it was opened from.
 */
class ServicePlanDetailNavigation(
    private val navigator: NavigationController,
) : ScreenCloser {
    override fun close() {
        navigator.navigateUp()
    }
}
