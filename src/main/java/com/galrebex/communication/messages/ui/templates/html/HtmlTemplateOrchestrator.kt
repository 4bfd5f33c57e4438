/*
 * Declares the screen's orchestrator: link interception, close and dismiss handling, and lifecycle
 * callbacks that the OnLifecycleEvent annotations tie to the matching lifecycle events. The
 * companion lets createOrchestrator be attached to it as an extension.
 */
package com.galrebex.communication.messages.ui.templates.html

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface HtmlTemplateOrchestrator : LifecycleScreen {
    companion object HtmlTemplateOrchestratorHolder

    fun shouldOverrideUrlLoading(uri: Uri): Boolean
    fun onClose()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun onDismiss()
}
