/*
 * These interfaces define what the terms screen reads and writes. The data side holds the loaded
 * documents and the agreement and checked flags as mutable state flows, and it exposes a derived
 * required-consent state. The loader side fills the document flows from one input bundle. The
 * view-model interface joins both sides, so the same object holds the state and receives the
 * documents.
 */
package com.galrebex.settings.legal.ui.updatedtermskorea

import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalConsentDocuments
import com.galrebex.settings.legal.domain.termsandconditions.entity.PrivacyNoticeConsentDocument
import com.galrebex.settings.legal.domain.termsandconditions.entity.TermsAndConditionsConsentDocument
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

interface TermsAndConditionsContract {
    interface TermsAndConditionsViewModel :
        TermsAndConditionsViewData,
        ConsentDocumentsLoader

    interface TermsAndConditionsViewData {
        /**
         * Holds the whole input bundle as given, next to the three single documents picked out of
         * it.
         */
        val consentDocuments: MutableStateFlow<LegalConsentDocuments?>
        val termsServicesDocument: MutableStateFlow<TermsAndConditionsConsentDocument?>
        val locationDocument: MutableStateFlow<TermsAndConditionsConsentDocument?>
        val privacyDocument: MutableStateFlow<PrivacyNoticeConsentDocument?>
        val termsAgreed: MutableStateFlow<Boolean>
        val locationAgreed: MutableStateFlow<Boolean>
        val serviceAgreed: MutableStateFlow<Boolean>
        val lbsAgreed: MutableStateFlow<Boolean>
        val privacyAgreed: MutableStateFlow<Boolean>
        val marketingAgreed: MutableStateFlow<Boolean>
        val privacyChecked: MutableStateFlow<Boolean>
        val servicesChecked: MutableStateFlow<Boolean>
        val locationChecked: MutableStateFlow<Boolean>
        val lbsChecked: MutableStateFlow<Boolean>
        val continueEnabled: MutableStateFlow<Boolean>
        /**
         * This is a read-only Flow rather than a MutableStateFlow because its value comes from
         * other flows and cannot be set directly.
         */
        val requiredConsentsState: Flow<RequiredConsentsCheckedState>

    }

    interface ConsentDocumentsLoader {
        /**
         * A null argument is accepted and clears the document state.
         */
        fun loadConsentDocuments(legalConsentDocuments: LegalConsentDocuments?)
    }

    /**
     * This empty companion exists so that a factory extension such as createViewDataMapper can be
     * called on the contract type.
     */
    companion object
}
