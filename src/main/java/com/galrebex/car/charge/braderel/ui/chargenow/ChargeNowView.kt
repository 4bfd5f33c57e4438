/*
 * Declares the screen's orchestrator contract, tying its start, stop, pause and resume callbacks
 * to lifecycle events through annotations, plus the two user actions.
 */
package com.galrebex.car.charge.braderel.ui.chargenow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

interface ChargeNowView : Orchestrator {
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun setSwitchEnabled(isEnabled: Boolean)

    fun onChargeClicked()

    /**
     * Empty companion that factory extensions attach to.
     */
    companion object
}
