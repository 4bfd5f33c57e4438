/*
 * Builds the orchestrator through an extension on the interface's companion, so callers depend
 * only on the interface while the implementation class is named in this one function.
 */
package com.galrebex.settings.legal.ui.updatedtermskorea

import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalConsentDocuments
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import retrofit2.Response

fun UpdatedTermsAndConditionsKoreaViewOrchestrator.Companion.createOrchestrator(
    presentable: TermsAndConditionsContract.ConsentDocumentsLoader,
    navigation: TermsNavigation,
    analytics: UpdatedTermsAndConditionsKoreaAnalytics,
    consentDocuments: LegalConsentDocuments,
    postStoreConsent: suspend (LegalConsentDocuments) -> Result<Response<Unit>>,
    viewCoroutineScope: CoroutineScope,
    ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
): UpdatedTermsAndConditionsKoreaViewOrchestrator {
    // ioDispatcher defaults to Dispatchers.IO. Any other dispatcher passed here becomes the
    // context in which onContinueClicked runs the consent upload and the close that follows it.
    return UpdatedTermsAndConditionsKoreaViewOrchestratorImpl(
        presentable,
        navigation,
        analytics,
        consentDocuments,
        postStoreConsent,
        viewCoroutineScope,
        ioDispatcher
    )
}
