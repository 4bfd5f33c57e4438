/*
 * Declares the back and dismiss actions and ties the four LifecycleScreen callbacks to their
 * Lifecycle events, so an observer receives pause, resume, start and stop.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.guidance

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface GuidanceOrchestrator : LifecycleScreen {

    fun navigateBack()

    fun dismiss()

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
