/*
 * Contract for the pollen screen. It pins the pause, resume, start and stop callbacks of
 * LifecycleScreen to the matching lifecycle events through OnLifecycleEvent. The named companion
 * exists so factory extensions can hang off the interface.
 */
package com.galrebex.car.dalralix.ui.pollen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface PollenView2: LifecycleScreen {
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    companion object PollenViewCompanion
}
