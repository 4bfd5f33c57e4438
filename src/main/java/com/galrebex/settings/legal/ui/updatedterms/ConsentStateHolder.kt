/*
 * Keeps the screen's consent documents and a boolean flag in two state flows, which start as null
 * and false. submitDocuments writes into the same flow that documentsFlow returns, so collectors
 * see each submission.
 */
package com.galrebex.settings.legal.ui.updatedterms

import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalConsentDocuments
import kotlinx.coroutines.flow.MutableStateFlow

class ConsentStateHolder : UpdatedTermsContract.ViewModelContract {
    private val documentsState: MutableStateFlow<LegalConsentDocuments?> =
        MutableStateFlow(null)

    private val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun documentsFlow(): MutableStateFlow<LegalConsentDocuments?> {
        return documentsState
    }

    /**
     * Returns loadingState, which nothing in this class changes from false.
     */
    override fun acceptedFlow(): MutableStateFlow<Boolean> {
        return loadingState
    }

    override fun submitDocuments(legalConsentDocuments: LegalConsentDocuments) {
        documentsFlow().value = legalConsentDocuments
    }
}
