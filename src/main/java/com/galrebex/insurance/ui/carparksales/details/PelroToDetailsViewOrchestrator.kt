/*
 * Sets out the events the details view sends: reload, selling point taps and the sales button. It
 * also declares the lifecycle callbacks that a Lifecycle calls through annotations. The companion
 * object is empty and exists only so a create factory can be attached as an extension.
 */
package com.galrebex.insurance.ui.carparksales.details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import app.insurance.SellingPointItem

interface PelroToDetailsViewOrchestrator : LifecycleScreen {

    fun reload()

    fun onSellingPointClicked(sellingPointItem: SellingPointItem?)

    fun onSalesButtonClicked()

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
