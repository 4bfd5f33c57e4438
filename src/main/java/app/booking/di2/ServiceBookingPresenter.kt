/*
 * Declares the presenter's view commands together with lifecycle callbacks, which a Lifecycle
 * observer registration maps to start, resume, pause and stop events.
 */
package app.booking.di2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface ServiceBookingPresenter : LifecycleScreen {
    fun showErrorDialog()
    fun showNoNetwork()
    fun showLoading()
    fun hideLoading()
    fun clearContent()
    fun refreshContent()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    /**
     * The empty companion is the receiver for the createRetailerDetailsOrchestrator factory that
     * the DI modules call.
     */
    companion object
}
