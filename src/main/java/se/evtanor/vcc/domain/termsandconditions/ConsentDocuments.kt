package se.evtanor.vcc.domain.termsandconditions

import java.io.Serializable

import se.evtanor.vcc.ui.fragments.postlogin.cloudtermsandconditions.CloudTermsAndConditionsFragment

/**
 * Describes all consent documents.
 *
 * @param termsForConsentDocument legal document with the terms for consent
 * @param volvoIdNoticeDocument legal document with the Volvo ID notice
 * @param vocNoticeDocument legal document with the VOC notice
 * @param volvoCarNoticeDocument legal document with the Volvo car notice
 */
internal data class ConsentDocuments(
    val termsForConsentDocument: CloudTermsAndConditionsFragment.Companion.LegalDocument,
    val volvoIdNoticeDocument: CloudTermsAndConditionsFragment.Companion.LegalDocument,
    val vocNoticeDocument: CloudTermsAndConditionsFragment.Companion.LegalDocument,
    val volvoCarNoticeDocument: CloudTermsAndConditionsFragment.Companion.LegalDocument
) : Serializable
