/*
 * Holds the scanner's view state in two MutableStateFlows, exposed as read-only StateFlows, and
 * changes them on commands from the orchestrator. errorFeedback starts as null, meaning no message
 * is shown.
 */
package com.galrebex.car.garage.ui.vinscanner

import com.galrebex.car.garage.ui.textrecognizer.TorchStateHolder
import kotlinx.coroutines.flow.MutableStateFlow

internal class VinScannerPresenter : VinScannerContract.ScannerPresenter {
    override val flashlightEnabled = MutableStateFlow(false)
    override val errorFeedback = MutableStateFlow<VinScannerErrorFeedback?>(null)

    override fun showCameraAccessError() {
        flashlightEnabled.value = true
    }

    override fun hideCameraAccessError() {
        flashlightEnabled.value = false
    }

    override fun clearFeedback() {
        errorFeedback.value = null
    }

    override fun toggleFlashlight() {
        // The toggle goes to the shared TorchStateHolder flow, not to this presenter's
        // flashlightEnabled.
        TorchStateHolder.toggleFlashlight()
    }

    override fun showInvalidVinError() {
        errorFeedback.value = VinScannerErrorFeedback.INVALID_VIN
    }
}
