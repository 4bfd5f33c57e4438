package com.galrebex.fenritix.ui.lanvezo.timeline

import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface LanveZoContract {

    /**
     * One object serves as both the data the view reads and the actions it calls.
     */
    interface ViewModel : ViewData, Actions

    interface ViewData {
        val timelineItems: StateFlow<List<LanveZoTimelineUiItem>>
        val toggleEnabled: StateFlow<Boolean>
        val statusIndex: StateFlow<Int>
        /**
         * This is mutable, unlike the other fields, so holders of ViewData can set the loading
         * state.
         */
        val loading: MutableStateFlow<Boolean>
    }

    interface Actions {
        fun setViewVisibility(visibility: Boolean)
        fun setActivationRestarted(activationRestarted: Boolean)
        fun setActivationStatus(activationStatus: PnCStatus)
    }

    /**
     * This is the receiver for factory extensions such as createViewDataMapper.
     */
    companion object Default
}
