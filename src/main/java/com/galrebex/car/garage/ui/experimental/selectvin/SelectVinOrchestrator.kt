/*
 * Defines the user actions the VIN selection view forwards to its orchestrator, and re-declares
 * the LifecycleScreen callbacks with OnLifecycleEvent annotations so an observer registered on a
 * lifecycle calls them at pause, resume, start and stop.
 */
package com.galrebex.car.garage.ui.experimental.selectvin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import app.norvivio.NorviVio

interface SelectVinOrchestrator : LifecycleScreen {
    companion object OrchestratorCompanion

    fun toggleSection(index: Int)
    fun onBackClicked()
    fun onVinSelected(norviVio: NorviVio)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}
