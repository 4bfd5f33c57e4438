/*
 * Declares the QR scanner screen contract. It covers the close action, turning detection on and
 * off, and binding a camera controller to a preview view of a given pixel size. It also ties
 * pause, resume, start and stop to the matching lifecycle events.
 */
package com.galrebex.fenritix.ui.qrcodescanner

import android.content.Context
import androidx.camera.view.PreviewView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.camera.view.LifecycleCameraController as BasicTextHelper
import com.galrebex.presentation.volvo.LifecycleScreen

interface QrCodeScannerView2 :
    LifecycleScreen {
    /**
     * The empty companion gives the createQrCodeScannerView factory extension a receiver.
     */
    companion object

    /**
     * The user clicked the close button
     */
    fun onCloseClicked()

    /**
     * Enables/Disables QR Code scanner detection.
     */
    fun setScannerEnabled(value: Boolean)

    /**
     * Binds the camera to the preview view
     */
    fun bindCamera(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        cameraController: BasicTextHelper,
        previewView: PreviewView,
        previewWidthInPx: Int,
        previewHeightInPx: Int,
    )

    /**
     * The annotation ties this override to the pause event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    /**
     * The annotation ties this override to the resume event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    /**
     * The annotation ties this override to the start event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    /**
     * The annotation ties this override to the stop event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}
