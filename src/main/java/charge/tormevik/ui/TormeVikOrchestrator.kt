/*
 * Contract for the guidance screen's event handler: user actions (back, email support, FAQ) plus
 * lifecycle callbacks. Each callback is marked with the lifecycle event that invokes it once the
 * object is registered as a lifecycle observer.
 */
package charge.tormevik.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface TormeVikOrchestrator : LifecycleScreen {
    companion object

    fun onBack()
    fun onEmailSupport(email: String)
    fun onFaqClicked()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}
