package com.galrebex.root.tabs.bottomtabs.car

import car.mode.AppMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * View contracts for the CarTabViewModel.
 *
 * As per the Parch Architecture, these contracts define the interface between
 * the View Model and other layers such as the [View], [Presentable] and [Orchestrator].
 *
 */
internal interface CarTabViewContracts {

    /**
     * Defines the interface used by other layers to retrieve the presented data/state.
     */
    interface CarTabViewStateProvider {

        /**
         * Used by the View layer to determine if the tab is selected
         */
        val isSelected: StateFlow<Boolean>

        /**
         * Whether the tab item is visible
         */
        val isVisible: StateFlow<Boolean>
    }

    /**
     * Defines the interface used for presenting changes in the data.
     */
    interface CarTabPresenter {

        /**
         * Presents the currently selected [AppMode].
         *
         * @param selectedAppMode The currently selected [AppMode].
         */
        fun presentAppMode(selectedAppMode: Flow<AppMode>)
    }

    /**
     * Defines the view model used by the CarTabScreen.
     *
     */
    interface CarTabViewModel : CarTabViewStateProvider, CarTabPresenter

    /**
     * The companion is empty. It is the receiver for createViewDataMapper, so callers get a
     * CarTabViewModel without naming the concrete mapper class.
     */
    companion object
}
