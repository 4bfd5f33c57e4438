/*
 * Handles the guide screen's paging. Page-change and next-page events become showPage calls on the
 * presentable, and closing or advancing from the last page navigates back. Once the base onStart
 * has run, onStart hands the stations provider to the presentable.
 */
package com.galrebex.fenritix.ui.chargingstationdetails.guidebanner

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.entity.ChargingStationsProvider
import kotlinx.coroutines.CoroutineScope

internal class ChargingStationGuideViewOrchestratorImpl(
    private val presentable: ChargingStationGuideContract.Presentable,
    private val navigation: AppointmentSummaryNavigation,
    private val analytics: ChargingStationGuideAnalytics,
    private val chargingStationsProvider: ChargingStationsProvider,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope),
    ChargingStationGuideOrchestrator {

    override fun onPageChanged(index: Int) {
        presentable.showPage(index)
    }

    /**
     * Indices are zero-based. With pageCount 3, index 2 is the last page and navigates back, while
     * index 1 shows page 2.
     */
    override fun onNextPage(index: Int, pageCount: Int) {
        // Advancing past the last page closes the guide
        if (index == pageCount - 1) {
            navigation.navigateBack()
        } else {
            presentable.showPage(index + 1)
        }
    }

    override fun onCloseClicked() {
        navigation.navigateBack()
    }

    override fun onStart() {
        super.onStart()

        presentable.showStations(chargingStationsProvider)
    }
}
