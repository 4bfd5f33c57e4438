/*
 * A plain state holder implements the view-model contract. Every document flow starts as null and
 * every flag starts as false. loadConsentDocuments picks three documents out of the input by
 * document type. requiredConsentsState recomputes ALL, SOME or NONE whenever the four required
 * agreement flags or the location document change. The Boolean flows are never written here, so
 * callers must set them. Flags that are not part of the combine, such as marketingAgreed and the
 * checked flags, have no effect on the derived state.
 */
package com.galrebex.settings.legal.ui.updatedtermskorea

import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalConsentDocuments
import com.galrebex.settings.legal.domain.termsandconditions.entity.PrivacyNoticeConsentDocument
import com.galrebex.settings.legal.domain.termsandconditions.entity.TermsAndConditionsConsentDocument
import com.galrebex.settings.legal.ui.updatedtermskorea.TermsAndConditionsContract.TermsAndConditionsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

internal class TermsAndConditionsViewDataMapper : TermsAndConditionsViewModel {
    override val consentDocuments =
        MutableStateFlow<LegalConsentDocuments?>(null)

    override val termsServicesDocument: MutableStateFlow<TermsAndConditionsConsentDocument?> =
        MutableStateFlow<TermsAndConditionsConsentDocument?>(null)
    override val locationDocument: MutableStateFlow<TermsAndConditionsConsentDocument?> =
        MutableStateFlow<TermsAndConditionsConsentDocument?>(null)
    override val privacyDocument: MutableStateFlow<PrivacyNoticeConsentDocument?> =
        MutableStateFlow<PrivacyNoticeConsentDocument?>(null)
    override val termsAgreed: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val serviceAgreed: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val lbsAgreed: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val privacyChecked: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val marketingAgreed: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val locationAgreed: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val servicesChecked: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val locationChecked: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val lbsChecked: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val privacyAgreed: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val continueEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Because every input is a StateFlow, combine emits at once on collection and again whenever
     * any of the five inputs changes. The services agreement only counts while a location document
     * is loaded, and a null location document makes that item true. For example, terms true,
     * location null and everything else false gives [true, true, false, false], which is SOME.
     * With location null the result is never NONE.
     */
    override val requiredConsentsState: Flow<RequiredConsentsCheckedState> = combine(
        termsAgreed,
        locationDocument,
        serviceAgreed,
        lbsAgreed,
        privacyAgreed,
    ) { termsAndConditions, location, services, lbs, privacyNotice ->
        val items = listOf(
            termsAndConditions,
            location == null || services,
            lbs,
            privacyNotice,
        )

        // ALL is tested first because an all-true list would also satisfy any().
        when {
            items.all { it } -> RequiredConsentsCheckedState.ALL
            items.any { it } -> RequiredConsentsCheckedState.SOME
            else -> RequiredConsentsCheckedState.NONE
        }
    }

    /**
     * find returns the first document with a matching type, so a duplicate type resolves to the
     * earliest entry and a missing type gives null. A null bundle sets all four document flows to
     * null.
     */
    override fun loadConsentDocuments(legalConsentDocuments: LegalConsentDocuments?) {
        consentDocuments.value = legalConsentDocuments
        termsServicesDocument.value =
            legalConsentDocuments?.termsAndConditions
                ?.find { it.documentType == "VOLVO_TERMS_SERVICES" }
        // Setting this flow also changes requiredConsentsState, because the location document is
        // one of its inputs.
        locationDocument.value = legalConsentDocuments?.termsAndConditions
            ?.find { it.documentType == "VOLVO_LOCATION_BASED_SERVICES" }
        privacyDocument.value = legalConsentDocuments?.privacyNotices
            ?.find { it.documentType == "VOLVO_APP" }
    }
}
