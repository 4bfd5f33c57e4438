/*
 * Declares the orchestrator contract: a refresh call plus LifecycleScreen callbacks, each
 * annotated with OnLifecycleEvent so that a lifecycle observer can route pause, resume, start and
 * stop to them. The empty companion is what the create extension attaches to.
 */
package com.galrebex.service.booking.ui.views.synelia

import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Lifecycle
import com.galrebex.presentation.volvo.LifecycleScreen

interface SyneLiaOrchestrator : LifecycleScreen {
  fun refresh()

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
