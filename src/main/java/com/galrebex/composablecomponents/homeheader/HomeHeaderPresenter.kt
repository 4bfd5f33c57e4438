/*
 * Declares the clicks that the header view forwards, on the map and on car switch, on top of the
 * Orchestrator lifecycle hooks, each annotated for its matching lifecycle event.
 */
package com.galrebex.composablecomponents.homeheader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

interface HomeHeaderPresenter: Orchestrator {
    fun onMapClicked()
    fun onCarSwitchClicked()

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
