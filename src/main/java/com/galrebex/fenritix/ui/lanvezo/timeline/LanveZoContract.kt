/*
 * Defines the screen's contract: the view reads state from the ViewData flows and calls Actions,
 * and ViewModel joins both so one object serves each side.
 */
package com.galrebex.fenritix.ui.lanvezo.timeline

import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface LanveZoContract {

    interface ViewModel : ViewData, Actions

    interface ViewData {
        val activationStatusList: StateFlow<List<LanveZoTimelineUiItem>>
        val showError: StateFlow<Boolean>
        val errorMessageRes: StateFlow<Int>
        /**
         * This is mutable, unlike the other fields, so the view can dismiss the restarted
         * notification.
         */
        val showActivationRestarted: MutableStateFlow<Boolean>
    }

    interface Actions {
        fun setViewVisibility(visibility: Boolean)
        fun setActivationRestarted(activationRestarted: Boolean)
        fun setActivationStatus(activationStatus: PnCStatus)
    }

    /**
     * Named companion that extension factories such as createViewDataMapper attach to, so callers
     * can write LanveZoContract.createViewDataMapper.
     */
    companion object Default
}
