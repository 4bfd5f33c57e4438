/*
 * Declares the scanner screen's user and lifecycle callbacks. The lifecycle overrides carry
 * @OnLifecycleEvent so that a lifecycle observer calls them on pause, resume, start and stop. The
 * empty companion lets the create() extension hang off this interface.
 */
package com.galrebex.lantetra.ui.qrscannersheet

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface AccountLinkingQrCodeScannerViewOrchestrator : LifecycleScreen {
    fun onAllowCameraTapped()
    fun onCloseScannerTapped()
    fun onSettingsOpened()
    fun onCameraPermissionResult(isGranted: Boolean)
    fun onScannerStarted()
    fun onQrCodeScanned(value: String)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    companion object
}
