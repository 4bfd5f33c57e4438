package com.galrebex.service.booking.ui.views.userpreferreddealer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * View for the user to set his preferred retailer
 *
 */
public interface PreferredDealerView : LifecycleScreen {
    public fun onChangeDealerClicked()

    public fun onCallDealerClicked()

    public fun onServicesClicked()

    /**
     * These annotations let a lifecycle owner observing this interface call the methods on
     * matching events; dropping one stops that callback.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    public fun onEmailClicked()

    /**
     * Companion object for [PreferredDealerView], used as receiver for its factory extensions
     */
    public companion object
}
