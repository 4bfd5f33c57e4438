/*
 * Declares the settings orchestrator's contract: back and save click handlers, and pause, resume,
 * start and stop callbacks bound by annotation to the matching lifecycle events.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.icup.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface ScheduleChargeSettingsView : LifecycleScreen {

    /**
     * This empty companion gives createOrchestrator a receiver to extend.
     */
    companion object;

    fun onBackClicked()

    fun onSaveClicked()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}
