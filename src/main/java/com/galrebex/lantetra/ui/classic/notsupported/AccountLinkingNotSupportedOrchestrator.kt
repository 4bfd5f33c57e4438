/*
 * Defines the screen's controller contract: the start, resume, pause and stop callbacks are
 * annotated so lifecycle events call them, and there is a handler for the customer-care tap.
 */
package com.galrebex.lantetra.ui.classic.notsupported

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface AccountLinkingNotSupportedOrchestrator: LifecycleScreen {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun onCallCustomerCareClicked()

    companion object

}
