/*
 * Turns view events into presenter commands, navigation steps and analytics calls. The navigation
 * object also serves as the base class's ScreenCloser. The coroutine scope is handed to the base
 * class and not kept here. onStart runs the base behaviour before logging the screen view.
 */
package com.galrebex.car.garage.ui.vinscanner

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class VinScannerOrchestratorImpl(
    private val presentable: VinScannerContract.ScannerActions,
    private val navigation: VinScannerNavigation,
    private val analytics: VinScannerAnalytics,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), VinScannerOrchestrator {

    override fun onCameraPermissionResult(granted: Boolean) {
        // The permission answer is logged in every case; only a denial shows the access error and
        // logs the error screen.
        analytics.trackCameraPermission(granted)
        if (!granted) {
            presentable.showCameraAccessError()
            analytics.trackCameraAccessError()
        }
    }

    override fun onStart() {
        super.onStart()
        analytics.trackScreenView()
    }

    override fun onVinScanned(vin: String) {
        navigation.navigateWithVin(vin)
        analytics.trackValidVinScanned()
    }

    override fun onCameraErrorDismissed() {
        presentable.hideCameraAccessError()
    }

    override fun onOpenSettingsTapped() {
        // The error is hidden before settings open, so it is gone by the time the user comes back.
        presentable.hideCameraAccessError()
        navigation.openAppSettings()
        analytics.trackAllowCameraTapped()
    }

    override fun onVinValidityChanged(isInvalidVin: Boolean) {
        // True shows the invalid VIN message; false clears whatever feedback is showing.
        if (isInvalidVin) {
            presentable.showInvalidVinError()
        } else {
            presentable.clearFeedback()
        }
    }

    override fun onFeedbackDismissed() {
        presentable.clearFeedback()
    }

    override fun onCloseTapped() {
        analytics.trackCloseTapped()
        navigation.close()
    }

    override fun onFlashlightTapped() {
        analytics.trackFlashlightTapped()
        presentable.toggleFlashlight()
    }
}
