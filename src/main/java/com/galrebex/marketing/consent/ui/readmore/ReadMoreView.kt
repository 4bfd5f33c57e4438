/*
 * Defines the read-more screen's contract: a URL click handler, a modal close action, and
 * lifecycle callbacks that the OnLifecycleEvent annotations tie to pause, resume, start and stop.
 */
package com.galrebex.marketing.consent.ui.readmore

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface ReadMoreView : LifecycleScreen {

    fun onUrlClicked(url: String)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun closeModal()

    /**
     * The create factory is attached to this empty companion as an extension.
     */
    companion object
}
