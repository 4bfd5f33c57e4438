/*
 * Splits the legal info view data into a read-only state side, holding the partner name and URLs,
 * and a presenter side that reads the URLs and applies partner terms. One model type implements
 * both.
 */
package com.galrebex.fenritix.account.ui.profile.item.legalinfo

import com.galrebex.fenritix.domain.entity.PartnerTerms
import kotlinx.coroutines.flow.StateFlow

/**
 * View data mapper for the Legal Info presentation.
 */
internal interface LegalInfoPresentation {
    interface LegalInfoState {
        val partnerName: StateFlow<String>
        val termsUrl: StateFlow<String>
        val privacyPolicyUrl: StateFlow<String>
    }

    interface LegalInfoPresenter {
        val termsUrl: StateFlow<String>
        val privacyPolicyUrl: StateFlow<String>
        fun applyPartnerTerms(terms: PartnerTerms)
    }

    interface LegalInfoPresentationModel : LegalInfoState, LegalInfoPresenter

    companion object
}
