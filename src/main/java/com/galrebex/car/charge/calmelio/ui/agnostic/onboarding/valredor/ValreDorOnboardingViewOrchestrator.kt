/*
 * Declares the on-boarding orchestrator as user-action handlers plus screen lifecycle callbacks.
 * The callbacks carry OnLifecycleEvent annotations, so an observer registered on a Lifecycle
 * receives them on pause, resume, start and stop.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface ValreDorOnboardingViewOrchestrator : LifecycleScreen {
    fun onNextButtonClicked()
    fun onSkipClicked()
    fun onAccountLinkingClicked()
    fun onSignupButtonClicked()
    fun onIntroCloseButtonClicked()
    fun onContinueClicked()
    fun onLoginClicked()
    fun onCloseButtonClicked()
    fun onOfferTermsClicked()
    fun onRetryConnection()
    fun onRetryClicked()
    fun onBackClicked()
    fun onStartTormeVikClicked()
    fun onRefresh()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun onCreditTermsClicked()
    fun onSuccessCloseButtonClicked()
    fun refreshOptions()

    /**
     * The empty companion serves as a receiver for extensions such as createOrchestrator, so
     * callers can create the type without naming its implementation.
     */
    companion object
}
