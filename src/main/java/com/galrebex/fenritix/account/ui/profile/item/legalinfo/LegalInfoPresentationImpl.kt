/*
 * Holds the legal info view data in state flows that start empty. All three flows are overwritten
 * when partner terms are applied.
 */
package com.galrebex.fenritix.account.ui.profile.item.legalinfo

import com.galrebex.fenritix.domain.entity.PartnerTerms
import kotlinx.coroutines.flow.MutableStateFlow

internal class LegalInfoPresentationImpl : LegalInfoPresentation.LegalInfoPresentationModel {
    /**
     * Overriding the StateFlow properties with MutableStateFlow lets this class write values while
     * interface users can only read them.
     */
    override val partnerName: MutableStateFlow<String> = MutableStateFlow("")

    override val privacyPolicyUrl: MutableStateFlow<String> = MutableStateFlow("")

    override val termsUrl: MutableStateFlow<String> = MutableStateFlow("")

    override fun applyPartnerTerms(terms: PartnerTerms) {
        partnerName.value = terms.partnerName
        privacyPolicyUrl.value = terms.privacyPolicyUrl
        termsUrl.value = terms.termsUrl
    }
}
