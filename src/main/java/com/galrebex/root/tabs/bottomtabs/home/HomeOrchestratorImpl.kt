/*
 * Feeds the home tab presenter and handles clicks on the tab. On start it hands the remote
 * home-tab-support flow and the app mode flow to the inputs. A tab click is passed on to the
 * navigator. Both flows are forwarded as flows and are not collected in this class.
 */
package com.galrebex.root.tabs.bottomtabs.home

import com.galrebex.featureflags.domain.RemoteConfigurationsFlowProvider
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import app.session.AppModeFlowSupplier

/**
 * Barrier between the UI and external data sources
 */
internal class HomeOrchestratorImpl(
    private val presentable: HomeTabContract.HomeTabInputs,
    private val navigation: HomeTabNavigator,
    private val analytics: HomeTabAnalytics,
    private val supportsHomeTab: RemoteConfigurationsFlowProvider,
    private val selectedAppMode: AppModeFlowSupplier,
    viewCoroutineScope: CoroutineScope
) : HomeOrchestrator, BaseOrchestrator(viewCoroutineScope) {

    private fun publishSelectedAppMode() {
        // The supplier is invoked at publish time, so the inputs get whatever flow it returns on
        // that start.
        presentable.setSelectedAppMode(selectedAppMode.invoke())
    }

    override fun onHomeTabClicked() {
        navigation.navigateToHomeTab()
    }

    fun publishSupportsHomeTab() {
        presentable.setSupportsHomeTab(supportsHomeTab.invoke())
    }

    /**
     * Both inputs are set only here. Until start has run, the inputs have received neither flow
     * from this class.
     */
    override fun onStart() {
        publishSupportsHomeTab()
        publishSelectedAppMode()
    }
}
