/*
 * Orchestrates the pollen screen. It passes navigation and the view scope to the base
 * orchestrator, and on each start it records a screen view and pushes its fixed pollen data to the
 * sink.
 */
package com.galrebex.car.dalralix.ui.pollen

import app.navigation.pollen.BackNavigationWrapper
import com.galrebex.car.dalralix.domain.entity.Pollen
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class PollenViewOrchestrator(
    private val pollenData: Pollen,
    private val presentable: PollenViewContract.PollenDataSink,
    private val navigation: BackNavigationWrapper,
    private val analytics: PollenAnalyticsScreen,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation = navigation, viewCoroutineScope = viewCoroutineScope), PollenView2 {

    /**
     * The base start handling runs first. The same pollenData is then submitted on every start, so
     * the screen shows it again after a stop and restart.
     */
    override fun onStart() {
        super.onStart()
        analytics.trackScreenView()
        presentable.submitPollen(pollenData)
    }
}
