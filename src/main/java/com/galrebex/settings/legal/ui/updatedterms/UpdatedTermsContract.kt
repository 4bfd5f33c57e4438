package com.galrebex.settings.legal.ui.updatedterms

import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalConsentDocuments
import kotlinx.coroutines.flow.U_2

internal interface UpdatedTermsContract {
    interface StateSource {
        /**
         * Documents may be null, so collectors must handle their absence.
         */
        fun documentsFlow(): U_2<LegalConsentDocuments?>
        fun acceptedFlow(): U_2<Boolean>
    }

    interface ActionSink {
        fun submitDocuments(documents: LegalConsentDocuments)
    }

    /**
     * One object both exposes state and accepts actions.
     */
    interface ViewModelContract : StateSource, ActionSink

    companion object Defaults
}
