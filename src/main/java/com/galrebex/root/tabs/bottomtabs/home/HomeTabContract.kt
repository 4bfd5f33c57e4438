package com.galrebex.root.tabs.bottomtabs.home

import car.mode.AppMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Contract between HomeTabViewDataMapper (presenter) and HomeOrchestrator,
 * also used by the UI.
 */
internal interface HomeTabContract {
    /**
     * Empty companion so factories can be added as extensions.
     */
    companion object

    /**
     * Inputs the orchestrator pushes to the presenter.
     */
    interface HomeTabInputs {
        /**
         * Takes flows rather than values; the presenter exposes them as the StateFlows below.
         */
        fun setSelectedAppMode(selectedAppMode: Flow<AppMode>)
        fun setSupportsHomeTab(supportHomeTab: Flow<Boolean>)
    }

    /**
     * State the presenter exposes to the UI.
     */
    interface HomeTabViewDataFlows {
        fun isHomeTabSelectedFlow(): StateFlow<Boolean>
        fun isHomeTabSupportedFlow(): StateFlow<Boolean>
    }

    /**
     * One object serves both sides: the orchestrator writes inputs, the UI reads flows.
     */
    interface HomeTabViewDataMapper :
        HomeTabViewDataFlows,
        HomeTabInputs
}
