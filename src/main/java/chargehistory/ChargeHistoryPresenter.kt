/*
 * Declares a presenter with close() and four lifecycle callbacks whose annotations let an AndroidX
 * lifecycle invoke each on its matching event once the presenter is registered as an observer.
 */
package chargehistory

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface ChargeHistoryPresenter : LifecycleScreen {

    fun close()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    companion object
}
