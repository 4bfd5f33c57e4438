/*
 * Lists the actions the guide UI can trigger. It also ties the lifecycle callbacks to Lifecycle
 * events through annotations, so a lifecycle observer calls onStart, onResume, onPause and onStop
 * on the matching events.
 */
package com.galrebex.lantetra.ui.volvoux.owneraccountlinkingguide

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface OwnerAccountLinkingScreen : LifecycleScreen {
    fun openQrScanner()
    fun showNextStep()
    fun finishGuide()
    fun closeGuide()
    fun skipGuide()
    fun observeStepChanges()
    fun navigateBack()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * This empty companion is what lets the createOrchestrator extension be called as
     * OwnerAccountLinkingScreen.createOrchestrator.
     */
    companion object
}
