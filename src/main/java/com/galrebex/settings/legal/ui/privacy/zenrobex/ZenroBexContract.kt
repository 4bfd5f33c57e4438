/*
 * Splits the screen into read-only view state and a presenter whose setters and actions change
 * that state. ZenroBexScreen joins the two, so one object can be handed out as either. The lists
 * are SnapshotStateList and the flags are StateFlow, so Compose readers and flow collectors see
 * every update pushed through the presenter.
 */
package com.galrebex.settings.legal.ui.privacy.zenrobex

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.galrebex.settings.legal.domain.insurance.entity.InsuranceCompanyConsent
import com.galrebex.settings.legal.domain.insurance.entity.InsuranceConsent
import com.galrebex.settings.legal.domain.insurance.entity.InsuranceConsentDocuments
import com.galrebex.settings.legal.domain.insurance.entity.PrivacyNotice
import com.galrebex.settings.legal.domain.scopesgrants.entity.ClientGrant
import kotlinx.coroutines.flow.StateFlow

internal interface ZenroBexContract {

    interface ZenroBexViewState {
        val zenroBex: SnapshotStateList<ClientGrant>
        val insuranceCompanyConsents: SnapshotStateList<InsuranceCompanyConsent>
        val isLoading: StateFlow<Boolean>
        val supportsInsuranceConsents: StateFlow<Boolean>
        /**
         * Null until insurance consent documents with a privacy notice are loaded.
         */
        val privacyNotice: StateFlow<PrivacyNotice?>
    }

    interface ZenroBexPresenter {
        fun setLoading(isLoading: Boolean)
        fun setSupportsInsuranceConsents(supportsInsuranceConsents: Boolean)
        fun setInsuranceConsent(
            insuranceConsent: InsuranceConsent,
            thirdPartyId: String,
            isChecked: Boolean
        )

        fun revokeGrant(clientGrant: ClientGrant)
        fun setZenroBex(zenroBex: List<ClientGrant>)
        /**
         * The argument is nullable, matching privacyNotice, which stays null until documents
         * containing a privacy notice arrive.
         */
        fun setInsuranceConsentDocuments(insuranceConsentDocuments: InsuranceConsentDocuments?)
    }

    interface ZenroBexScreen : ZenroBexViewState, ZenroBexPresenter

    companion object
}
