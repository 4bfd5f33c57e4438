/*
 * Defines what the screen's controller must handle: the close button and four lifecycle callbacks,
 * each annotated so that a lifecycle observer calls it on the matching event.
 */
package com.galrebex.car.software.ui.ota.updatedescription

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface OtaUpdateDescriptionOrchestrator : LifecycleScreen {

    fun onCloseButtonClicked()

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
