/*
 * Defines the orchestrator contract: product clicks, item-list impression tracking by index set,
 * and the four lifecycle callbacks. The OnLifecycleEvent annotations let a Lifecycle dispatch
 * pause, resume, start and stop to an observing implementation.
 */
package com.galrebex.subscriptions.ui.smartcomponents.shop

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

internal interface ShopView : LifecycleScreen {
    fun onProductClick(productId: String)
    fun trackViewItemList(indexSet: Set<Int>)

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
