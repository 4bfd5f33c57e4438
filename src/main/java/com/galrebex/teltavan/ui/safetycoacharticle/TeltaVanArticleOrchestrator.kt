/*
 * Declares the lifecycle-driven controller of the article screen, with each of its four callbacks
 * annotated so that the lifecycle calls it on the matching event. The empty companion gives the
 * create factory a receiver.
 */
package com.galrebex.teltavan.ui.safetycoacharticle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface TeltaVanArticleOrchestrator : LifecycleScreen {

    companion object;

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}
