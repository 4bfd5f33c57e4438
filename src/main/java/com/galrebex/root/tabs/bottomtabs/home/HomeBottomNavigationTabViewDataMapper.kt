/*
 * Turns the app-mode and home-tab-support source flows, handed in through the setters, into the
 * tab's state flows. Each setter passes its flow to a mediator, and visibility combines both
 * mediators while it has collectors.
 */
package com.galrebex.root.tabs.bottomtabs.home

import car.mode.AppMode
import car.mode.GuestMode
import app.dorvetra.isPendingOwnership
import com.galrebex.utils.MediatorStateFlowFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

internal class HomeBottomNavigationTabViewDataMapper(
    coroutineScope: CoroutineScope,
) : HomeTabContract.HomeTabViewDataMapper {
    /**
     * Both mediators start with defaults, true and GuestMode, so visibility can be computed before
     * any source is set.
     */
    private val supportHomeTabState = MediatorStateFlowFactory.create(true, coroutineScope)
    private val selectedAppModeState = MediatorStateFlowFactory.create<AppMode>(GuestMode, coroutineScope)

    private val enabled: StateFlow<Boolean> = MutableStateFlow(true)

    /**
     * This class never changes enabled, so this flow always reports true.
     */
    override fun isHomeTabSelectedFlow(): StateFlow<Boolean> = enabled

    // Shown when the home tab is supported or an ownership is still pending
    private val visible: StateFlow<Boolean> =
        combine(supportHomeTabState, selectedAppModeState) { supportHome, appMode ->
            supportHome || appMode.isPendingOwnership()
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), true)

    /**
     * Visibility starts as true and its upstream runs only while someone collects. For example,
     * support set to false with a pending-ownership mode still yields true.
     */
    override fun isHomeTabSupportedFlow(): StateFlow<Boolean> = visible

    override fun setSelectedAppMode(selectedAppMode: Flow<AppMode>) {
        selectedAppModeState.setSource(selectedAppMode)
    }

    override fun setSupportsHomeTab(supportHomeTab: Flow<Boolean>) {
        supportHomeTabState.setSource(supportHomeTab)
    }
}
