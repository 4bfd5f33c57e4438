/*
 * Runs the map tab. On start it hands the remote support flag and a status notification flow for
 * the selected vehicle to the presentable. On a click it navigates to the map tab.
 */
package com.galrebex.root.tabs.bottomtabs.map

import com.galrebex.featureflags.domain.RemoteConfigurationsFlowProvider
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import app.session.VinFlowSupplier
import app.statusnotification.StatusNotificationSource

internal class MapOrchestratorImpl(
    private val presentable: MapTabContract.MapTabPresentable,
    private val navigation: MapNavigator,
    private val analytics: MapAnalytics,
    private val supportsMapTab: RemoteConfigurationsFlowProvider,
    private val getSelectedVin: VinFlowSupplier,
    private val getStatusNotificationState: StatusNotificationSource,
    viewCoroutineScope: CoroutineScope
) : BaseOrchestrator(viewCoroutineScope), MapTabOrchestrator {

    override fun onMapTabClicked() {
        navigation.navigateToMapTab()
    }

    /**
     * Both bindings happen on every start, and each one passes flows rather than values, so the
     * presentable sees later updates.
     */
    override fun onStart() {
        bindSupportsMapTab()
        observeSelectedVin()
    }

    private fun bindSupportsMapTab() {
        // supportsMapTab() is invoked to obtain a Flow<Boolean>, and that flow is handed over as
        // it is.
        presentable.setSupportsMapTab(supportsMapTab())
    }

    private fun observeSelectedVin() {
        // Null VINs are dropped, so no status lookup runs without a selected vehicle. Each new VIN
        // passes a fresh status flow to the presentable.
        getSelectedVin().filterNotNull().observe { vin ->
            presentable.setStatusNotificationState(getStatusNotificationState.observeStatus(vin))
        }
    }
}
