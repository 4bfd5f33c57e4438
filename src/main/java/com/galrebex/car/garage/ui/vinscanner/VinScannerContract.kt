/*
 * Splits the scanner presenter into read-only StateFlow state that the view observes and commands
 * that the orchestrator issues. ScannerPresenter joins both, so one object serves both sides. The
 * empty companion hosts extension factories such as createPresenter.
 */
package com.galrebex.car.garage.ui.vinscanner

import kotlinx.coroutines.flow.StateFlow

public interface VinScannerContract {
    public interface ScannerViewData {
        public val flashlightEnabled: StateFlow<Boolean>
        public val errorFeedback: StateFlow<VinScannerErrorFeedback?>
    }

    public interface ScannerActions {
        public fun showCameraAccessError()
        public fun hideCameraAccessError()
        public fun clearFeedback()
        public fun toggleFlashlight()
        public fun showInvalidVinError()
    }

    public interface ScannerPresenter :
        ScannerViewData,
        ScannerActions

    public companion object
}
