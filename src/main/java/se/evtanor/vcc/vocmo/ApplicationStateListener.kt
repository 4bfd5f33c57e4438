package se.evtanor.vcc.vocmo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Helper class to handle the state change of entire Application.
 * The callback [appActivated] will be called when the app is in foreground (app started to use).
 * The callback [appDeactivated] will be called after backgrounding the app (not using) after a configurable delay. The delay can be changed
 * using constructor parameter [delayUntilGetsDeactivate]. The default value is 30_000ms (30 seconds).
 */
internal class ApplicationStateListener(
    private val delayUntilGetsDeactivate: Long = 30_000,
    private val appActivated: suspend CoroutineScope.() -> Unit,
    private val appDeactivated: suspend CoroutineScope.() -> Unit
) : LifecycleObserver, CoroutineScope {

    /**
     * Replaced on every start and stop. Cancelling it in onStart is how a pending deactivation
     * gets dropped.
     */
    private var job: Job = SupervisorJob()

    init {
        // Registered once for the process lifetime. ON_START and ON_STOP fire for the whole app,
        // not per screen.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * A getter, not a stored value, so each launch joins whichever job was assigned most recently.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + job

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // If the app returns before the delay ends, this cancels the waiting appDeactivated.
        if (job.isActive) job.cancel()
        job = SupervisorJob()
        launch { appActivated() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // The launched job becomes the current job, so the next onStart can cancel it.
        job = launch {
            delay(delayUntilGetsDeactivate)
            appDeactivated.invoke(this)
        }
    }

    companion object
}
