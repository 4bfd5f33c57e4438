/*
 * Declares what the session-expired screen can trigger: a close click, plus the four
 * LifecycleScreen callbacks. Each callback is re-declared with OnLifecycleEvent so it maps to the
 * matching Lifecycle event.
 */
package com.galrebex.auth.ui.errors.sessionexpired

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface SessionExpiredErrorOrchestrator : LifecycleScreen {

    fun onCloseClick()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Companion instance of the SessionExpiredErrorOrchestrator
     */
    companion object {
    }
}
