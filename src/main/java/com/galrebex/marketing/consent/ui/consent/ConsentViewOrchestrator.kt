/*
 * Declares the user actions and lifecycle callbacks that a consent screen orchestrator must
 * handle.
 */
package com.galrebex.marketing.consent.ui.consent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface ConsentViewOrchestrator : LifecycleScreen {
    fun openUrl(url: String)
    fun onClose()
    fun onApproveButtonClick()
    fun onNotNowButtonClick()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * This empty companion lets create be declared as an extension and called as
     * ConsentViewOrchestrator.create.
     */
    companion object
}
