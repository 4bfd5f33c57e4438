package com.galrebex.fenritix.ui.lanvezo.intro

import app.orchestration.ViewOrchestrator

/**
 * The Plug&Charge intro: activate submits the car's PCID for the contract.
 */
interface LanveZoIntroOrchestrator : ViewOrchestrator {
    fun onActivateClicked()

    fun onBackNavigate()

    fun onViewHidden()

    fun onEvlaLioClicked()

    fun onErrorClicked()

    companion object
}
