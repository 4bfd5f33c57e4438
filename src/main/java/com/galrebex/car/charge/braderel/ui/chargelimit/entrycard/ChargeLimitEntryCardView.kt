/*
 * Declares the entry card's surface: a goBack action plus the Orchestrator lifecycle callbacks,
 * each bound to its matching lifecycle event by an OnLifecycleEvent annotation.
 */
package com.galrebex.car.charge.braderel.ui.chargelimit.entrycard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

interface ChargeLimitEntryCardView : Orchestrator {

    /**
     * Empty companion used as the receiver for the createChargeLimitEntryCard factory.
     */
    companion object

    fun goBack()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

}
