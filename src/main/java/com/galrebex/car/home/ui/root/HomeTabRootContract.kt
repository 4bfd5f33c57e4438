/*
 * Splits the home tab root view model into a read side, which holds the state flows the screen
 * observes, and a write side, through which the orchestrator pushes values.
 */
package com.galrebex.car.home.ui.root

import car.mode.AppMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface HomeTabRootContract {
    interface HomeTabRootStateSource {
        val selectedAppMode: StateFlow<AppMode>
        val supportsOrderTrackingV2: StateFlow<Boolean>
    }

    interface HomeTabRootPresentable {
        fun setSelectedAppModeFlow(selectedAppMode: Flow<AppMode>)
        fun setSupportsOrderTrackingV2(supportsOrderTrackingV2: Boolean)
    }

    interface HomeTabRootViewModel : HomeTabRootStateSource, HomeTabRootPresentable

    /**
     * An empty companion so factory functions can be added as extensions.
     */
    companion object
}
