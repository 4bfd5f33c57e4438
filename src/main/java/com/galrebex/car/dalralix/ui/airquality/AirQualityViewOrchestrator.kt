/*
 * Declares the orchestrator as a LifecycleScreen whose start, stop, resume and pause callbacks are
 * annotated for the matching lifecycle events, with an empty companion for factory extensions.
 */
package com.galrebex.car.dalralix.ui.airquality

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * Air Quality Screen Orchestrator
 */
interface AirQualityViewOrchestrator : LifecycleScreen {

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  override fun onStart()

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  override fun onStop()

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  override fun onResume()

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  override fun onPause()

  companion object
}
