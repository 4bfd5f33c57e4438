package se.evtanor.vcc.ui.fragments.serviceHistory.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * The base class for service history classes that take in Vin and present a list of services
 * @see se.evtanor.vcc.ui.fragments.serviceHistory.entity.ServiceInfo
 */
interface ServiceHistoryOrchestrator : LifecycleScreen {

  /**
   * These annotations let the orchestrator act as a lifecycle observer, with each callback run on
   * its matching event.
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
   * This is left empty and serves as the receiver for the createOrchestrator extension.
   */
  companion object
}
