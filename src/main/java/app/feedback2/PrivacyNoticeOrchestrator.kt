/*
 * Declares a privacy notice screen contract with accept and decline actions, plus start, resume,
 * pause and stop callbacks tagged with their matching Lifecycle events.
 */
package app.feedback2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface PrivacyNoticeOrchestrator : LifecycleScreen {

    fun onDecline()
    fun onAccept()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Named companion that exists so createOrchestrator can extend it.
     */
    companion object PrivacyNoticeDefaults
}
