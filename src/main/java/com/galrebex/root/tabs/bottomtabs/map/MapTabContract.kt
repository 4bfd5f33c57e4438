/*
 * Defines the two faces of the map tab's state: the presentable that the orchestrator fills with
 * flows, and the view data that the Compose item reads as StateFlows.
 */
package com.galrebex.root.tabs.bottomtabs.map

import com.galrebex.composablecomponents.statusnotification.domain.StatusNotificationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface MapTabContract {

    interface MapTabViewData {
        val supportsMapTab: StateFlow<Boolean>
        val showStatusNotification: StateFlow<Boolean>
    }

    interface MapTabPresentable {
        fun setSupportsMapTab(supportsMapTab: Flow<Boolean>)
        fun setStatusNotificationState(statusNotificationState: Flow<StatusNotificationState?>)
    }

    /**
     * A single mapper object implements both faces, so it receives the orchestrator's input and
     * serves the view.
     */
    interface MapTabViewDataMapper :
        MapTabViewData,
        MapTabPresentable

    /**
     * The empty companion exists so that factories such as createViewDataMapper can be declared as
     * extensions on it.
     */
    companion object
}
