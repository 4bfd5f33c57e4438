/*
 * Defines the CoDev screen's logic contract: one entry point for the web page's file chooser plus
 * start, resume, pause and stop callbacks that androidx lifecycle dispatches through the
 * @OnLifecycleEvent annotations.
 */
package com.galrebex.codev.ui

import android.net.Uri
import android.webkit.ValueCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface CoDevViewOrchestrator : LifecycleScreen {

    /**
     * This empty companion lets the factory attach create as an extension.
     */
    companion object

    fun onFileChooserPressed(filePathCallback: ValueCallback<Array<Uri>>?)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}
