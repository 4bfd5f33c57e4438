package com.galrebex.service.booking.ui.views.consent

import com.galrebex.servicebooking.domain.usecases.consent.ConsentDocumentAcceptor
import com.galrebex.servicebooking.domain.usecases.consent.ConsentStateFetcher
import kotlinx.coroutines.CoroutineScope

/**
 * The implementation takes privacyUrl before the coroutine scope, unlike this signature; arguments
 * go by position, so keep both orders aligned when adding parameters.
 */
fun ConsentOrchestrator.ConsentOrchestratorCompanion.createConsentOrchestrator(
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
