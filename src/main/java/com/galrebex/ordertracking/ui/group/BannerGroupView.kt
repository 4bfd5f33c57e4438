/*
 * Declares the screen's driver: a call that shows one banner, plus four lifecycle callbacks. The
 * callbacks are annotated with OnLifecycleEvent so that an observed lifecycle can invoke them on
 * start, resume, pause and stop.
 */
package com.galrebex.ordertracking.ui.group

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import app.model.BannerData

/**
 * Orchestrator of the order tracking 'Guide Group' screen, driven by the lifecycle events
 */
interface BannerGroupView : LifecycleScreen {
    fun showBanner(bannerData: BannerData)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * This empty companion exists so that factory extensions such as createOrchestrator can be
     * called on BannerGroupView itself.
     */
    companion object
}
