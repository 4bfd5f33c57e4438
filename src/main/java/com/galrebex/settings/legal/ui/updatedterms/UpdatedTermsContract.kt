/*
 * Splits the screen's view model into a state side, made of two mutable flows the view reads, and
 * an action side that takes documents. ViewModelContract joins both sides so that one object
 * implements them.
 */
package com.galrebex.settings.legal.ui.updatedterms

import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalConsentDocuments
import kotlinx.coroutines.flow.MutableStateFlow

internal interface UpdatedTermsContract {
    interface StateSource {
        fun documentsFlow(): MutableStateFlow<LegalConsentDocuments?>
        fun acceptedFlow(): MutableStateFlow<Boolean>
    }

    interface ActionSink {
        fun submitDocuments(documents: LegalConsentDocuments)
    }

    interface ViewModelContract : StateSource, ActionSink

    /**
     * Empty companion that gives extension functions such as createContract a receiver, so they
     * can be called as UpdatedTermsContract.createContract().
     */
    companion object Defaults
}
