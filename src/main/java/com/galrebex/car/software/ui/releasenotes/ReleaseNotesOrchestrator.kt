/*
 * Declares the actions the release notes view calls, and redeclares the four lifecycle callbacks
 * under OnLifecycleEvent so a lifecycle observer can deliver them. The empty companion is the
 * receiver for the factory extension.
 */
package com.galrebex.car.software.ui.releasenotes

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface ReleaseNotesOrchestrator : LifecycleScreen {
    fun onArticleBackClicked()
    fun onRetry()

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
