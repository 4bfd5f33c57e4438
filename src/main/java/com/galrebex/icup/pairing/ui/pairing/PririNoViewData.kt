package com.galrebex.icup.pairing.ui.pairing

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the pairing screen's state. It starts on the instructions (VinRequired), which the
 * orchestrator replaces when it starts.
 */
internal class PririNoViewData : PairingContract.PairingViewData, PairingContract.PairingPresentable {
    override val pairingState = MutableStateFlow<PairingState>(PairingState.VinRequired)

    override val currentState: PairingState
        get() = pairingState.value

    override fun show(state: PairingState) {
        pairingState.value = state
    }

    companion object {
        fun createMapper(): PririNoViewData = PririNoViewData()
    }
}
