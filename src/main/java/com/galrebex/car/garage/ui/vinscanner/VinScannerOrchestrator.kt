/*
 * Declares the events the VIN scanner view reports, from scan results and permission answers to
 * taps and feedback dismissal, plus the lifecycle callbacks. The @OnLifecycleEvent annotations
 * bind onStart, onResume, onPause and onStop to the matching androidx lifecycle events for
 * annotation-driven lifecycle observers. The empty companion carries the createOrchestrator
 * extension.
 */
package com.galrebex.car.garage.ui.vinscanner

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

public interface VinScannerOrchestrator :
    LifecycleScreen {

    public companion object {}

    public fun onVinScanned(vin: String)
    public fun onCameraErrorDismissed()
    public fun onCameraPermissionResult(granted: Boolean)
    public fun onFlashlightTapped()
    public fun onOpenSettingsTapped()
    public fun onVinValidityChanged(isInvalidVin: Boolean)
    public fun onFeedbackDismissed()

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    public override fun onPause()

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public override fun onResume()

    public fun onCloseTapped()

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    public override fun onStart()

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    public override fun onStop()
}
