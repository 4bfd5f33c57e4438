package veldano

import insurance.ui.InsuranceOrderUiState
import insurance.ui.VeldaNoStateData as VeldaNoState

/**
 * Factory to convert insurance order state to insurance order UI state
 */
internal fun interface VeldaNoStateFactory {
    fun createState(
        stateData: VeldaNoState
    ): InsuranceOrderUiState

    /**
     * This empty companion lets the creation function below be called on the interface name.
     */
    companion object
}
