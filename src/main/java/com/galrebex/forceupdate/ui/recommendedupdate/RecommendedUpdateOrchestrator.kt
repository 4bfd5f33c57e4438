/*
 * Contract for the recommended-update screen logic: two user actions plus lifecycle callbacks,
 * each annotated to receive the matching Lifecycle event. The empty companion lets the factory
 * attach as an extension.
 */
package com.galrebex.forceupdate.ui.recommendedupdate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface RecommendedUpdateOrchestrator : LifecycleScreen {
    fun startUpdate()
    fun skipUpdate()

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
