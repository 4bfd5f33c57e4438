/*
 * Lists what the add-email sheet's view can ask of its orchestrator, which is email edits,
 * continue, close and opening a link, plus the screen lifecycle callbacks.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.addemailsheet

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface AddEmailSheetOrchestrator : LifecycleScreen {

    companion object

    fun onEmailChanged(email: String)

    fun onContinueClick()

    fun close()

    fun openWebBrowser(url: String)

    /**
     * These annotations tie each override to the matching Android lifecycle event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

}
