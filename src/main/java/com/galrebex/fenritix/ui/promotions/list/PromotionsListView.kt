/*
 * Lists the screen's user actions and re-declares the lifecycle callbacks with OnLifecycleEvent,
 * so lifecycle events are routed to the implementation.
 */
package com.galrebex.fenritix.ui.promotions.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface PromotionsListView : LifecycleScreen {
    fun openAddPromotion()

    fun openPromotionDetails(id: String)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    // Receiver for the factory extension.
    companion object
}
