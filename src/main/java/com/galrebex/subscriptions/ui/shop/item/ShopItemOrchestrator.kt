/*
 * Declares the shop item orchestrator contract. It binds the pause, resume, start and stop
 * callbacks to Android lifecycle events and adds a handler for taps on the shop item.
 */
package com.galrebex.subscriptions.ui.shop.item

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

internal interface ShopItemOrchestrator : Orchestrator {
    companion object;

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun onShopTapped()
}
