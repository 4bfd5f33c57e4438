/*
 * Adds a factory on the orchestrator interface's companion object, so callers such as the Koin
 * module get a LegalDocumentsOrchestratorView without naming the implementation class.
 */
package com.galrebex.settings.legal.ui.legaldocuments

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.ErrorHandler
import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalDocuments
import kotlinx.coroutines.CoroutineScope

/**
 * Every argument is forwarded unchanged, by name, to LegalDocumentsViewOrchestratorImpl.
 * getLastConsentedDocuments is a suspend function returning a Result, so it must run inside a
 * coroutine, and a failure can come back as a failed Result.
 */
internal fun LegalDocumentsOrchestratorView.Companion.createOrchestrator(
    presentable: LegalDocumentsContract.LegalDocumentsPresentable,
    navigation: LegalDocumentsNavigation,
    analytics: LegalDocumentsAnalytics,
    errorHandler: ErrorHandler,
    supportsCbvTerms: HasConfigurationChecker,
    supportsSubscriptionTerms: HasConfigurationChecker,
    getLastConsentedDocuments: suspend () -> Result<LegalDocuments>,
    viewCoroutineScope: CoroutineScope,
): LegalDocumentsOrchestratorView =
    LegalDocumentsViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        errorHandler = errorHandler,
        supportsCbvTerms = supportsCbvTerms,
        supportsSubscriptionTerms = supportsSubscriptionTerms,
        getLastConsentedDocuments = getLastConsentedDocuments,
        viewCoroutineScope = viewCoroutineScope,
    )
