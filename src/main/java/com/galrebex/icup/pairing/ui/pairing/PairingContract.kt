package com.galrebex.icup.pairing.ui.pairing

import kotlinx.coroutines.flow.StateFlow

/**
 * The pairing screen's state: PririNoComposeView reads [PairingViewData], the orchestrator writes
 * through [PairingPresentable]. One object ([PririNoViewData]) is both.
 */
interface PairingContract {
    interface PairingViewData {
        val pairingState: StateFlow<PairingState>
    }

    interface PairingPresentable {
        val currentState: PairingState
        fun show(state: PairingState)
    }
}
