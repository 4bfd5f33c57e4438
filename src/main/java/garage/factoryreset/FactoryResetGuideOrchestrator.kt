/*
 * The lifecycle contract for the guide's orchestrator. Each override is tied to its start, resume,
 * pause or stop event, and the empty companion is the receiver for createOrchestrator.
 */
package garage.factoryreset

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface FactoryResetGuideOrchestrator : LifecycleScreen {

    companion object;

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()
}
