/*
 * Lifecycle-driven controller contract for the policies screen. Four callbacks are tied to the
 * start, resume, pause and stop events through annotations, next to two user actions, and the
 * empty companion receives the createOrchestrator factory.
 */
package com.galrebex.insurance.ui.smartcomponents.policies

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import app.insurance.Policy

internal interface InsurancePoliciesOrchestrator : LifecycleScreen {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun onInsuranceSetupBannerClicked()
    fun onInsurancePolicyClicked(policy: Policy)
    companion object
}
