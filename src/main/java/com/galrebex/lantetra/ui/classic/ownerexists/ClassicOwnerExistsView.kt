/*
 * Declares the owner-exists screen's click handlers and lifecycle callbacks; the OnLifecycleEvent
 * annotations make a lifecycle observing it call each callback on its event, and the empty
 * companion hosts extension factories.
 */
package com.galrebex.lantetra.ui.classic.ownerexists

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface ClassicOwnerExistsView : LifecycleScreen {
    fun onScanCodeClicked()

    fun onConnectAppClicked()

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
