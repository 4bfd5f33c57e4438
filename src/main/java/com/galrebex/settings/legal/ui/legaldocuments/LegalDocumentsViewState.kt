/*
 * Holds the screen state in four MutableStateFlows, each with a setter that replaces its value.
 * Flags start false and documents start null, so observers see an empty state until the setters
 * run.
 */
package com.galrebex.settings.legal.ui.legaldocuments

import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalDocuments
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Most recent stream values for each property in [LegalDocumentsContract].
 *
 * This class is Android agnostic.
 */
internal class LegalDocumentsViewState : LegalDocumentsContract.LegalDocumentsViewModel {
    override val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val supportsCbvTerms: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Stays null until setLegalDocuments is first called. That setter only accepts a non-null
     * value, so once set, it cannot be cleared through this class.
     */
    override val legalDocuments: MutableStateFlow<LegalDocuments?> = MutableStateFlow(null)
    override val supportsSubscriptionTerms: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * StateFlow ignores an assignment equal to its current value, so calling setLoading(true)
     * twice emits only once.
     */
    override fun setLoading(isLoading: Boolean) {
        this.isLoading.value = isLoading
    }

    override fun setSupportsCbvTerms(supportsCbvTerms: Boolean) {
        this.supportsCbvTerms.value = supportsCbvTerms
    }

    override fun setSupportsSubscriptionTerms(supportsSubscriptionTerms: Boolean) {
        this.supportsSubscriptionTerms.value = supportsSubscriptionTerms
    }

    override fun setLegalDocuments(legalDocuments: LegalDocuments) {
        this.legalDocuments.value = legalDocuments
    }
}
