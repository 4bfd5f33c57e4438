/*
 * Declares the car details orchestrator contract: lifecycle callbacks annotated for lifecycle
 * event dispatch, plus a details click handler.
 */
package com.galrebex.car.details.item

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

interface CarDetailsOrchestrator : Orchestrator {
  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  override fun onPause()

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  override fun onResume()

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  override fun onStart()

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  override fun onStop()

  fun onDetailsClicked()

  /**
   * The empty companion gives createCarDetailsOrchestrator a receiver to extend.
   */
  companion object
}
