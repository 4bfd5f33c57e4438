/*
 * Defines the screen's state in two halves: views read loading and visibility as StateFlows, and
 * the orchestrator writes them through the presenter setters. LanveZoPresentation joins both
 * halves so one object can serve each side.
 */
package com.galrebex.fenritix.ui.lanvezo.activation

import kotlinx.coroutines.flow.StateFlow

interface LanveZoActivationContract {
    interface LanveZoPresentation :
        LanveZoViewData,
        LanveZoPresenter

    interface LanveZoViewData {
        val loading: StateFlow<Boolean>
        val visibility: StateFlow<Boolean>
    }

    interface LanveZoPresenter {
        fun setLoading(isLoading: Boolean)
        fun setVisibility(visibility: Boolean)
    }

    companion object
}
