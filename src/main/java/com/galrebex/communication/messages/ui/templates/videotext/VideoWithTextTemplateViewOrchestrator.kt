/*
 * Declares the orchestrator's contract: loading content by id, rendering playback and like state,
 * and lifecycle callbacks marked with OnLifecycleEvent so that an observed Lifecycle calls them on
 * start, resume, pause and stop.
 */
package com.galrebex.communication.messages.ui.templates.videotext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

internal interface VideoWithTextTemplateViewOrchestrator : LifecycleScreen {
    fun loadContent(contentId: String)

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun renderPlaying(isPlaying: Boolean)

    fun renderLiked(liked: Boolean)

    /**
     * The empty companion object serves as the receiver for the createOrchestrator factory.
     */
    companion object
}
