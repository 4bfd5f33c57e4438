/*
 * Contract between the screen and its logic: user actions for the three signal buttons, map and
 * back. It also re-declares the lifecycle callbacks with @OnLifecycleEvent so that ON_START,
 * ON_RESUME, ON_PAUSE and ON_STOP are dispatched to them.
 */
package com.galrebex.car.honkandflash

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface HonkAndFlashView : LifecycleScreen {
    fun onHonkAndFlashClicked()

    fun onHonkClicked()

    fun onFlashClicked()

    fun onMapClicked()

    fun navigateBack()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Empty companion that the create extension attaches to.
     */
    companion object
}
