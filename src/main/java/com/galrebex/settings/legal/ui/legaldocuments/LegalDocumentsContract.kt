/*
 * Splits the legal documents screen's state into a write side and a read side. The write side is
 * the Presentable setters, which the orchestrator calls; the read side is the StateFlows the view
 * observes. The ViewModel joins both, so one object carries each value from its setter to its
 * flow.
 */
package com.galrebex.settings.legal.ui.legaldocuments

import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalDocuments
import kotlinx.coroutines.flow.StateFlow

interface LegalDocumentsContract {
    /**
     * This empty companion exists so that createViewModel can be attached to it as an extension.
     */
    companion object

    interface LegalDocumentsPresentable {
        fun setLoading(isLoading: Boolean)
        fun setSupportsCbvTerms(supportsCbvTerms: Boolean)
        fun setSupportsSubscriptionTerms(supportsSubscriptionTerms: Boolean)
        fun setLegalDocuments(legalDocuments: LegalDocuments)
    }

    interface LegalDocumentsViewState {
        val isLoading: StateFlow<Boolean>
        val supportsCbvTerms: StateFlow<Boolean>
        val supportsSubscriptionTerms: StateFlow<Boolean>
        /**
         * Unlike the flags, this is nullable, which allows a state with no documents set.
         */
        val legalDocuments: StateFlow<LegalDocuments?>
    }

    interface LegalDocumentsViewModel :
        LegalDocumentsViewState,
        LegalDocumentsPresentable
}
