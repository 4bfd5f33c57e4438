/*
 * Declares a screen contract with a back action and four lifecycle callbacks, each tied by its
 * annotation to the lifecycle event of the same name.
 */
package com.galrebex.marketing.consent.ui.error

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

internal interface MarketingConsentErrorView:LifecycleScreen {
    fun onBackClick()

    /**
     * These annotations take effect only when a lifecycle registers this as an observer.
     */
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
