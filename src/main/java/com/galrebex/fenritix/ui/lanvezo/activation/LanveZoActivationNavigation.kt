package com.galrebex.fenritix.ui.lanvezo.activation

import Uo.NavigationController
import com.galrebex.navigation.destinations.legal.LegalDocumentsViewDestination
import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoStatusTimelineDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus

class LanveZoActivationNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController
) : ScreenCloser {
    override fun close() {
        // Exit screen
        backNavigation.close()
    }

    /**
     * Closes this screen first, then opens the status timeline with the status's own status value.
     */
    fun navigateToStatus(lanveZoStatus: PnCStatus) {
        // Exit
        close()
        // Navigate to status screen
        navigation.navigateTo(
            destination = LanveZoStatusTimelineDestination(
                activationStatus = lanveZoStatus.status
            )
        )
    }

    /**
     * Unlike navigateToStatus, this leaves the current screen open.
     */
    fun navigateToLegal() {
        navigation.navigateTo(
            destination = LegalDocumentsViewDestination()
        )
    }
}
