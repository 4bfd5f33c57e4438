/*
 * Declares the actions the onboarding view can trigger and the lifecycle callbacks it observes.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.onboarding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface TormeVikOnboardingOrchestrator : LifecycleScreen {
    fun onPageChanged(pageNumber: Int, isLastPage: Boolean)
    fun goBack()
    fun onPageShown(pageNumber: Int)

    /**
     * These annotations let a lifecycle observer call the matching method on each pause, resume,
     * start and stop event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    companion object Default
}
