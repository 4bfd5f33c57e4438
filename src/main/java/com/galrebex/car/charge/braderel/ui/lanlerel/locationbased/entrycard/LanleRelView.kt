/*
 * Lifecycle contract for the entry card: each annotation binds an Orchestrator callback to its
 * matching lifecycle event, and onTap is the only user action exposed. The companion lets factory
 * extensions hang off this type.
 */
package com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.entrycard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

interface LanleRelView : Orchestrator {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun onTap()

    companion object
}
