/*
 * Declares a LifecycleScreen whose start, resume, pause and stop callbacks carry OnLifecycleEvent,
 * so an observing lifecycle calls each on its matching event. The empty companion gives factory
 * extensions a target.
 */
package app.orchestration

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

public interface ViewOrchestrator : LifecycleScreen {
  public companion object;
  @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
  override fun onStart()

  @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
  override fun onResume()

  @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
  override fun onPause()

  @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
  override fun onStop()
}
