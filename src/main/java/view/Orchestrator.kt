package view

import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope

/**
 * By default the orchestrator runs its coroutines in the scope supplied by viewData, so they share
 * that scope's lifetime.
 */
abstract class Orchestrator<VM : CoroutineScopeProvider>(
    val viewData: VM,
    coroutineScope: CoroutineScope = viewData.getCoroutineScope()
) : BaseOrchestrator(coroutineScope) {

    /**
     * Start any work that should be performed when the @see [android.app.Activity] or [AndroidViewModel] is started.
     */
    open fun start() {
        // Empty
    }

    /**
     * Stop any work that should be paused when the @see [android.app.Activity] or [AndroidViewModel] is paused.
     */
    open fun pauseWork() {
        // Empty
    }

    /**
     * Stop any work that should be stopped when the [android.app.Activity] or [AndroidViewModel] is stopped.
     */
    open fun stopWork() {
        // Empty
    }

    /**
     * Resume any work when the @see [android.app.Activity] or [AndroidViewModel] is resumed.
     */
    open fun resumeWork() {
        // Empty
    }

    /**
     * Each lifecycle callback forwards to one open hook (start, resumeWork, pauseWork, stopWork),
     * so subclasses override the hooks instead.
     */
    override fun onPause() {
        pauseWork()
    }

    override fun onResume() {
        resumeWork()
    }

    override fun onStart() {
        start()
    }

    override fun onStop() {
        stopWork()
    }

}
