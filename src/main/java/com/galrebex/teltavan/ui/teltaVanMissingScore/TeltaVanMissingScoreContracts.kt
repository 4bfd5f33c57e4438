/*
 * Marker interfaces for the screen; ViewState combines ViewData and Orchestrator.
 */
package com.galrebex.teltavan.ui.teltaVanMissingScore

interface TeltaVanMissingScoreContracts {
    interface ViewState: ViewData, Orchestrator

    interface Orchestrator
    interface ViewData
    companion object
}
