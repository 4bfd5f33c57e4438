/*
 * Declares the credits screen's inputs: library selection, link clicks and lifecycle callbacks.
 * The @OnLifecycleEvent annotations let a registered androidx lifecycle observer dispatch the
 * start, resume, pause and stop events to these methods.
 */
package com.galrebex.settings.ui.credits

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import app.licenses2.OpenSourceLibrary

interface CreditsOrchestrator : LifecycleScreen {

    fun onLibrarySelected(library: OpenSourceLibrary)

    fun onLinkClicked(link: String)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Empty companion that serves only as the receiver for the createOrchestrator extension.
     */
    companion object

}
