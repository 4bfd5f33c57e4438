/*
 * Declares the callbacks the onboarding views trigger, plus the two entry points
 * showAccountLinking and showInitialView that switch the displayed view. An implementation is
 * obtained through the companion's create extension.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.ukonboarding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface UKOnboardingViewOrchestrator : LifecycleScreen {
    fun onCancel()

    fun onLinkAccount()

    fun showAccountLinking()

    fun onDone()

    fun onOpenChargeAnytimeTerms()

    fun onSkip()

    fun onChargeAnytimeSelected()

    fun onOpenFreeMilesTerms()

    fun onFinish()

    fun onOpenTerms()

    fun onViewChargeLocations()

    fun onBackClicked()

    fun onOpenLegalDocuments()

    fun showInitialView()

    fun onOpenFreeMilesUrl()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Empty on purpose, so the factory extension can be called as
     * UKOnboardingViewOrchestrator.create(...).
     */
    companion object
}
