package com.galrebex.lantetra.ui.scancode

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * Interface for a view orchestrator where all options related to
 * account linking is found.
 */
interface ScanCodeGuideView : LifecycleScreen {
    /**
     * The primary click leads to connecting without an invite. The secondary click leads to
     * scanning an invite code.
     */
    fun onPrimaryClick()
    fun onSecondaryClick()

    /**
     * These annotations tie each override to the lifecycle event of the same name.
     */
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
