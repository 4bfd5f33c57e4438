/*
 * Adds a factory to ConsentOrchestrator's companion that builds a ConsentViewOrchestratorImpl. It
 * takes the screen's presenter, navigation and analytics, the remote fetch and accept use cases,
 * separate local accept and reject callbacks, and the view's coroutine scope. The result is
 * returned typed as ConsentOrchestrator.
 */
package com.galrebex.service.booking.ui.views.consent

import com.galrebex.servicebooking.domain.usecases.consent.ConsentCallback
import com.galrebex.servicebooking.domain.usecases.consent.ConsentCompletionCallback
import com.galrebex.servicebooking.domain.usecases.consent.ConsentDocumentAcceptor
import com.galrebex.servicebooking.domain.usecases.consent.ConsentStateFetcher
import kotlinx.coroutines.CoroutineScope

/**
 * Unlike the destination orchestrator, this takes no privacy URL, and local consent comes as two
 * callbacks rather than one Boolean function. Callers receive only the ConsentOrchestrator
 * interface type.
 */
public fun ConsentOrchestrator.Companion.createConsentViewOrchestrator(
    presentable: ConsentContract.ConsentPresentable,
    navigation: ConsentNavigation,
    analytics: ConsentAnalytics,
    fetchRemoteUserConsentUseCase: ConsentStateFetcher,
    createUserConsentUseCase: ConsentDocumentAcceptor,
    acceptUserLocalConsentUseCase: ConsentCallback,
    rejectUserLocalConsentUseCase: ConsentCompletionCallback,
    viewCoroutineScope: CoroutineScope,
): ConsentOrchestrator =
    ConsentViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        fetchRemoteUserConsentUseCase = fetchRemoteUserConsentUseCase,
        createUserConsentUseCase = createUserConsentUseCase,
        acceptUserLocalConsentUseCase = acceptUserLocalConsentUseCase,
        rejectUserLocalConsentUseCase = rejectUserLocalConsentUseCase,
        viewCoroutineScope = viewCoroutineScope,
    )
