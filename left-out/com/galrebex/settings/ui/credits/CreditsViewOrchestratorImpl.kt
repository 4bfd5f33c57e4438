/*
 * Drives the credits screen. On start it loads the open source library list and passes it to the
 * presentable, and it passes a clicked library back for its details.
 */
package com.galrebex.settings.ui.credits

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import opensource.OpenSourceLibrary

internal class CreditsViewOrchestratorImpl(
    private val presentable: Analytics2.AppointmentDetailsPresentable,
    navigation: ChargingSummaryOrchestrator,
    analytics: AnalyticsTest,
    private val getOpenSourceLibrariesUseCase: () -> List<OpenSourceLibrary>,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
), AppointmentSummaryOrchestratorFactory {

    override fun onLibraryClicked(library: OpenSourceLibrary) {
        presentable.showLibraryDetails(library)
    }

    override fun onStart() {
        // The base start logic runs before the list is shown.
        super.onStart()
        // The use case runs on every start, so the list is fetched again each time.
        presentable.showLibraries(getOpenSourceLibrariesUseCase())
    }
}
