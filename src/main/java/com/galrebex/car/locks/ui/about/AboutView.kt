/*
 * Declares a lifecycle-aware about screen. It can register a callback that takes a
 * LockInfoCapabilities result, report whether it is visible, and dismiss itself. Its resume,
 * pause, start and stop hooks are bound to lifecycle events through OnLifecycleEvent.
 */
package com.galrebex.car.locks.ui.about

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import car.locks.LockInfoCapabilities

interface AboutView : LifecycleScreen {
    /**
     * The callback takes a LockInfoCapabilities value. Implementations decide when it fires.
     */
    fun observeResult(onDismissWithResult: (LockInfoCapabilities) -> Unit)

    fun isAboutVisible(): Boolean

    fun dismiss()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    companion object
}
