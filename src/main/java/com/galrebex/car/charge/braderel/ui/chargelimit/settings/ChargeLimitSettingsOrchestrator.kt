/*
 * Lists the user actions and lifecycle callbacks of the charge limit settings screen that the view
 * forwards to the orchestrator.
 */
package com.galrebex.car.charge.braderel.ui.chargelimit.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface ChargeLimitSettingsOrchestrator : LifecycleScreen {
  fun onChargeLimitChanged(chargeLimit: Int)
  fun onCustomSelected()
  fun onLongTripSelected()
  fun onSaveClicked()
  fun onDailyDriveSelected()
  fun onCloseClicked()

  /**
   * Each lifecycle override carries OnLifecycleEvent, so a lifecycle observer calls it when the
   * matching event fires.
   */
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
