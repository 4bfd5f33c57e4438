/*
 * Starts an analytics session when the process lifecycle reaches started and ends it when the
 * process lifecycle stops. Nothing is tracked until invoke attaches the observer to the lifecycle.
 * After that, each start and stop of the process drives the session tracker.
 */
package se.evtanor.vcc.application

import analytics2.SessionTracker
import analytics2.SuspendAction
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.galrebex.analytics.domain.session.StartSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitAnalyticsSessionManagerUseCaseImpl(
    private val analyticsSessionManager: SessionTracker,
    private val processLifecycle: Lifecycle
) : SuspendAction {
    /**
     * A single observer instance is kept so that repeated invoke calls hand the lifecycle the same
     * object.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            // OnlyIfNoActive keeps a session that is still open instead of starting a second one.
            analyticsSessionManager.startSession(StartSession.OnlyIfNoActive)
        }

        override fun onStop(owner: LifecycleOwner) {
            analyticsSessionManager.endSession()
        }
    }

    override suspend operator fun invoke() {
        // The lifecycle is changed on the main thread, since androidx lifecycle registries require
        // their observers to be added there.
        withContext(Dispatchers.Main) {
            processLifecycle.addObserver(lifecycleObserver)
        }
    }
}
