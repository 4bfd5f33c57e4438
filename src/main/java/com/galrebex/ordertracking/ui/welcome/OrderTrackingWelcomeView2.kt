/*
 * Declares the welcome screen's view contract: it can show content or an error, and its lifecycle
 * callbacks are tied to the resume, pause, start and stop events.
 */
package com.galrebex.ordertracking.ui.welcome

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface OrderTrackingWelcomeView2 : LifecycleScreen {
    fun showContent()
    /**
     * carImageUrl is nullable, so implementations must cope with no image while showing the error.
     */
    fun showError(exception: Exception, carImageUrl: String?)

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Left empty so factory extensions such as createView can be called on the interface name.
     */
    companion object
}
