package com.galrebex.fenritix.ui.lanvezo.intro

import Uo.NavigationController
import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus
import com.galrebex.navigation.destinations.legal.LegalDocumentsViewDestination
import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoStatusTimelineDestination
import com.galrebex.presentation.ScreenCloser

internal class LanveZoNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser {
    override fun close() {
        backNavigation.close()
    }

    fun navigateBack() = close()

    /**
     * Leaves the intro for the status timeline of the activation the backend now reports. The
     * timeline reads the current contract itself, so contractId is not carried on.
     */
    fun navigateToStatus(status: PnCStatus, @Suppress("UNUSED_PARAMETER") contractId: String) {
        close()
        navigation.navigateTo(LanveZoStatusTimelineDestination(activationStatus = status.status))
    }

    fun navigateToLegal() {
        navigation.navigateTo(LegalDocumentsViewDestination())
    }
}
