package com.galrebex.fenritix.ui.lanvezo.activationinprogress

import app.orchestration.ViewOrchestrator

/**
 * The Plug&Charge "activation in progress" screen; its one action is the done button.
 */
interface ActivationInProgressOrchestrator : ViewOrchestrator {
    fun onDoneClicked()

    companion object
}
