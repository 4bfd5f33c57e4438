/*
 * Reacts to map-view events: a legend click opens the legend and records an analytics event, and
 * onStart passes the use case's legend-support answer to the presentable.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge.fenritix.map

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import usecase.SupportsPlugSurfingMapLegendUseCase

internal class FenriTixMapViewOrchestratorImpl(
    private val presentable: FenriTixState.Presentable,
    private val navigation: ConnectChargingCardNavigation,
    private val analytics: AnalyticsTrackerHolder,
    private val supportsPlugSurfingMapLegendUseCase: SupportsPlugSurfingMapLegendUseCase,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope),
    ChargingOrchestrator {

    override fun onLegendClicked() {
        navigation.navigateToLegend()
        analytics.trackLegendClicked()
    }

    override fun onStart() {
        // The use case is called again on each onStart, so the presentable gets a fresh answer
        // every time the view starts.
        presentable.setPlugSurfingMapLegendSupported(supportsPlugSurfingMapLegendUseCase())
    }
}
