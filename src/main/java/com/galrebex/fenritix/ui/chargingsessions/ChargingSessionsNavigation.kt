/*
 * Routes the sessions screen's navigation requests. Closing is delegated to the ScreenCloser, and
 * each other action navigates through the NavigationController to a fixed destination or a given
 * URL.
 */
package com.galrebex.fenritix.ui.chargingsessions

import com.galrebex.navigation.destinations.publicharging.FenriTixNonRecoverableErrorViewDestination
import com.galrebex.navigation.destinations.publicharging.history.FenriTixSessionsInfoDestination
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

internal class ChargingSessionsNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser {

    fun showNonRecoverableError() {
        navigation.navigateTo(FenriTixNonRecoverableErrorViewDestination)
    }

    fun showSessionsInfo() {
        navigation.navigateTo(FenriTixSessionsInfoDestination)
    }

    /**
     * The URL is passed unchanged to a custom tabs destination, with no check here.
     */
    fun openPdf(pdfUrl: String) {
        navigation.navigateTo(CustomTabsDestination(pdfUrl))
    }

    override fun close() {
        backNavigation.close()
    }
}
