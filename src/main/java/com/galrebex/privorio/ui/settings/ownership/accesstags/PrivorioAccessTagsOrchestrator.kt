/*
 * Declares the access-tags screen's orchestrator. Its pause, resume, start and stop callbacks
 * carry OnLifecycleEvent, so a lifecycle that observes it calls them on those events. It also
 * declares progress controls and handlers for the screen's buttons and name edits.
 */
package com.galrebex.privorio.ui.settings.ownership.accesstags

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface PrivorioAccessTagsOrchestrator : LifecycleScreen {
    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun showProgress()

    fun hideProgress()

    fun onBackClicked()

    fun onScanClicked()

    fun onSaveNameClicked()

    fun onCloseClicked()

    fun onTryAgainClicked()

    fun onNameChanged(name: String)

    fun onCancelClicked()

    companion object
}
