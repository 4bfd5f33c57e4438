/*
 * Declares the remove-card orchestrator's inputs: close and remove clicks from the sheet, plus
 * four lifecycle callbacks, each annotated with the Lifecycle event that should invoke it.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.removecard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

internal interface RemoveCardOrchestrator : LifecycleScreen {
    fun close()

    fun onRemoveClick()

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
