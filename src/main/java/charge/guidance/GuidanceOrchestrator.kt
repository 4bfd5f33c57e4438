/*
 * Defines the guidance screen's orchestrator as a close action plus lifecycle callbacks. The
 * annotations let a lifecycle observer dispatch pause, resume, start and stop to them.
 */
package charge.guidance

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

internal interface GuidanceOrchestrator : LifecycleScreen {
    fun close()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * The empty companion lets factory extensions such as createOrchestrator attach to the
     * interface.
     */
    companion object
}
