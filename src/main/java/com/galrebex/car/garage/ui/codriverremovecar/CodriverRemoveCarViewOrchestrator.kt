/*
 * Declares what the remove-car screen reports to its orchestrator: button taps, a failed car image
 * load, and changes in the screen's lifecycle.
 */
package com.galrebex.car.garage.ui.codriverremovecar

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

/*
 Delegate of the View
 */
interface CodriverRemoveCarViewOrchestrator : LifecycleScreen {
    fun onRetryClick()
    fun onRemoveClick()
    fun onCloseFailureClick()
    fun onCarImageLoadFailed(error: Throwable)
    fun onCloseClick()
    fun onDoneClick()

    /**
     * These annotations make the overrides run on the matching lifecycle events once the object is
     * added as a lifecycle observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    companion object // for factory function extension
}
