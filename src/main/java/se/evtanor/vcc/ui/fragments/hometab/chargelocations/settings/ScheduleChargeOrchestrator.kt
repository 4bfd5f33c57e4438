/*
 * Declares the events the schedule charge settings screen sends to its orchestrator: name edits,
 * location choice, save, the delete flow and back. The four lifecycle callbacks are declared again
 * with OnLifecycleEvent so an observing Lifecycle calls them.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.galrebex.presentation.volvo.LifecycleScreen

interface ScheduleChargeOrchestrator : LifecycleScreen {
    fun onScheduleNameChanged(value: String)
    fun onChooseLocationClicked()
    fun onSaveButtonClicked()
    fun onDeleteScheduleConfirmed()
    fun onDeleteDialogDismissed()
    fun onDeleteButtonClicked()
    fun onBackClicked()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Empty companion that lets the factory's create extension be called as
     * ScheduleChargeOrchestrator.create.
     */
    companion object
}
