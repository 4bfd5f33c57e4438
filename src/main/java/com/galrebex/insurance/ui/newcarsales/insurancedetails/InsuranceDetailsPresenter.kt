/*
 * Declares the presenter contract for the insurance details screen. User actions arrive through
 * the click and retry callbacks. The pause, resume, start and stop overrides are tied to their
 * matching lifecycle events through OnLifecycleEvent.
 */
package com.galrebex.insurance.ui.newcarsales.insurancedetails

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface InsuranceDetailsPresenter : LifecycleScreen {
    fun onInsuranceClicked()
    fun onWhatIsIncludedClicked()
    fun onContinueClicked()
    fun onCloseClicked()
    fun onLinkClicked(url: String)
    fun onRetry()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * The companion object is empty, so the create factory that the module calls must be an
     * extension on it.
     */
    companion object
}
