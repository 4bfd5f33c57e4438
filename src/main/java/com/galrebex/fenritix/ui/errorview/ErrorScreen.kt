package com.galrebex.fenritix.ui.errorview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * An interface defining the only public actions that can be triggered on [ErrorScreen].
 */
interface ErrorScreen : LifecycleScreen {

    /**
     * Action triggered when user presses the back button.
     */
    fun onBack()

    /**
     * Action triggered when the screen is paused.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    /**
     * Action triggered when the screen is resumed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    /**
     * Action triggered when the screen is started.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    /**
     * Action triggered when the screen is stopped.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Factory which creates the [ErrorScreen] instance.
     */
    companion object
}
