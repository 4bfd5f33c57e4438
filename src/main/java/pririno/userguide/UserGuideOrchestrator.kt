/*
 * Declares the user actions and lifecycle callbacks the user guide screen needs. The
 * OnLifecycleEvent annotations map each Lifecycle event to its method when the object observes a
 * lifecycle.
 */
package pririno.userguide

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface UserGuideOrchestrator : LifecycleScreen {
    fun onBackClicked()
    fun onNextClicked()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Empty companion that carries the createUserGuideOrchestrator factory extension.
     */
    companion object
}
