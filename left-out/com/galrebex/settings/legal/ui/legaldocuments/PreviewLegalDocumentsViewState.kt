/*
 * Supplies fixed view data for previews: each flow is a MutableStateFlow, starting not loading
 * with both section flags on and holding the given bundle, which may be null.
 */
package com.galrebex.settings.legal.ui.legaldocuments

import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalDocuments
import kotlinx.coroutines.flow.MutableStateFlow

class PreviewLegalDocumentsViewState(
    legalDocuments: LegalDocuments?,
) : LegalDocumentsContract.LegalDocumentsViewData {
    override val isLoading = MutableStateFlow(false)
    override val cbvTermsSupported = MutableStateFlow(true)
    override val subscriptionTermsSupported = MutableStateFlow(true)
    override val legalDocuments = MutableStateFlow<LegalDocuments?>(legalDocuments)
}
