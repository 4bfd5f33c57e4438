package com.galrebex.insurance.ui.newcarsales.ordertrackingbanner

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * The annotations let a lifecycle observer call these methods on the matching Android lifecycle
 * events.
 */
interface OrderTrackingBannerViewOrchestrator : LifecycleScreen {

    fun onViewInsurancePolicyClicked()

    fun onCheckOfferClicked()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Empty companion that extensions can target.
     */
    companion object
}
