/*
 * Declares the user actions and lifecycle callbacks that the charge reminder settings screen
 * forwards to its orchestrator.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargereminders.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface ChargeRemindersSettingsViewOrchestrator : LifecycleScreen {

    fun onValueChanged(value: String)
    fun onDismissed()
    fun onLocationPickerRequested()
    fun onSaveButtonClicked()
    fun onBackClicked()
    fun onDeleteDialogDeleteButtonClicked()
    fun showDeleteDialog()

    /**
     * Each annotation binds a lifecycle event to the matching LifecycleScreen override.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Kept empty so the factory can attach create to it as a companion extension.
     */
    companion object
}
