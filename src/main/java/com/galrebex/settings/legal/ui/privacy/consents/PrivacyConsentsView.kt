/*
 * Sets out what the orchestrator must handle: consent choices, exit-app confirmation, link opening
 * and lifecycle events.
 */
package com.galrebex.settings.legal.ui.privacy.consents

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface PrivacyConsentsView : LifecycleScreen {
    fun onCancelExitAppClicked()
    fun onAllowClicked()
    fun openUrl(url: String)
    fun onDenyClicked()
    fun onExitAppClicked()

    /**
     * These annotations let a lifecycle observer registration call each method on the matching
     * event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Empty on purpose, so the create extension can be called on the type.
     */
    companion object
}
