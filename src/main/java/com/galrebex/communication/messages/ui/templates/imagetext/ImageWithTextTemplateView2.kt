/*
 * Declares the image-with-text template screen as a LifecycleScreen with like and more-content
 * callbacks. When registered as a lifecycle observer, the annotated overrides receive pause,
 * resume, start and stop events.
 */
package com.galrebex.communication.messages.ui.templates.imagetext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface ImageWithTextTemplateView2 : LifecycleScreen {
    fun onLikedChanged(liked: Boolean)
    fun onMoreContentClicked(contentId: String)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * The empty companion lets factory extensions such as create attach to the interface name.
     */
    companion object
}
