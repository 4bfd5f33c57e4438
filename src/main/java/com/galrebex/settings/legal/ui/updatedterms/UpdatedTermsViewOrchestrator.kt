/*
 * Builds the orchestrator and returns it typed only as UpdatedTermsView, so callers never see the
 * internal implementation class.
 */
package com.galrebex.settings.legal.ui.updatedterms

import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalConsentDocuments
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import retrofit2.Response

/**
 * Every argument is passed through unchanged. ioDispatcher defaults to Dispatchers.IO, and a
 * caller such as a test can supply another dispatcher to control where the consent store runs.
 */
internal fun UpdatedTermsView.Companion.createUpdatedTermsOrchestrator(
    presentable: UpdatedTermsContract.ActionSink,
    navigation: UpdatedTermsNavigator,
    analytics: UpdatedTermsAnalytics,
    consentDocuments: LegalConsentDocuments,
    viewCoroutineScope: CoroutineScope,
    postStoreConsent: suspend (
        legalConsentDocuments: LegalConsentDocuments
    ) -> Result<Response<Unit>>,
    ioDispatcher: CoroutineDispatcher = Dispatchers.IO
): UpdatedTermsView = UpdatedTermsAndConditionsViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    consentDocuments = consentDocuments,
    viewCoroutineScope = viewCoroutineScope,
    postStoreConsent = postStoreConsent,
    ioDispatcher = ioDispatcher
)
