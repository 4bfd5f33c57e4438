/*
 * Screen callbacks for VIN selection, help, back, done and failure dismissal, plus lifecycle hooks
 * for the settings view.
 */
package com.galrebex.settings.ui.vallevel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface ValleVelSettingsViewOrchestrator : LifecycleScreen {
    fun onValleVelToggled(enabled: Boolean)

    fun onHelpClicked()
    fun onVinSelected(vin: String)
    fun onBackClicked()
    fun onDoneClicked()

    fun onFailureMessageDismissed()

    /**
     * The OnLifecycleEvent annotations let a lifecycle observer route pause, resume, start and
     * stop events to these methods.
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
     * The empty companion object gives the factory extension function something to attach to.
     */
    companion object
}
