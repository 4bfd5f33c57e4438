/*
 * Defines the contract for the consent screen's orchestrator and a factory that builds it. Callers
 * get an instance through the companion extension. It wires the presentable, navigation,
 * analytics, the consent fetch and accept use cases, a privacy callback and a coroutine scope into
 * ConsentViewDestinationOrchestratorImpl. The view then forwards user clicks and lifecycle events
 * to that instance.
 */
package com.galrebex.service.booking.ui.views.consent

import com.galrebex.servicebooking.domain.usecases.consent.ConsentDocumentAcceptor
import com.galrebex.servicebooking.domain.usecases.consent.ConsentStateFetcher
import kotlinx.coroutines.CoroutineScope
import com.galrebex.service.booking.ui.views.consent.ConsentContract.ConsentPresentable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * updateUserPrivacyConsent receives whether the terms were accepted, and privacyUrl may be null.
 * Arguments reach the implementation by position, with privacyUrl placed ahead of
 * viewCoroutineScope.
 */
fun ConsentOrchestrator.Companion.createConsentOrchestrator(
    presentable: ConsentPresentable,
    navigation: ConsentNavigation,
    analytics: ConsentAnalytics,
    fetchRemoteUserConsentUseCase: ConsentStateFetcher,
    createUserConsentUseCase: ConsentDocumentAcceptor,
    updateUserPrivacyConsent: (termsAccepted: Boolean) -> Unit,
    viewCoroutineScope: CoroutineScope,
    privacyUrl: String?,
): ConsentOrchestrator =
    ConsentViewDestinationOrchestratorImpl(
        presentable,
        navigation,
        analytics,
        fetchRemoteUserConsentUseCase,
        createUserConsentUseCase,
        updateUserPrivacyConsent,
        privacyUrl,
        viewCoroutineScope,
    )

interface ConsentOrchestrator : LifecycleScreen {

    fun onAcceptConsentClick()
    fun onRejectConsentClick()

    fun onConsentLinkClick()

    // Both action setters have empty default bodies, so an implementation that does not override
    // them ignores the action. The type also allows null.
    fun setBackAction(action: (() -> Unit)?) {}

    fun setCloseAction(action: (() -> Unit)?) {}

    /**
     * The pausing companion of [onResume].
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    /**
     * The resuming companion of [onPause].
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    /**
     * The starting companion of [onStop].
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    /**
     * The stopping companion of [onStart].
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    // This companion is empty so that the factory extension can be called on the interface name.
    companion object
}
