/*
 * Lists the callbacks the warnings presenter must handle: retry, dismiss and service-history taps.
 * The pause, resume, start and stop callbacks are annotated so that a lifecycle observer can route
 * those events to them.
 */
package se.evtanor.vcc.ui.fragments.vehiclewarnings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface VehicleWarningsPresenter : LifecycleScreen {

  fun onRetry()

  fun onDismiss()

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  override fun onPause()

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  override fun onResume()

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  override fun onStart()

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  override fun onStop()

  fun onServiceHistoryClicked()

  /**
   * The empty companion gives the createPresenter extension a receiver, so callers can write
   * VehicleWarningsPresenter.createPresenter.
   */
  companion object {}
}
