/*
 * Holds the screen's observable UI state. Loading, feature-support and privacy-notice values sit
 * in MutableStateFlows, and grants and company consents sit in Compose snapshot lists. The setters
 * replace or edit these in place, so observers see each change.
 */
package com.galrebex.settings.legal.ui.privacy.zenrobex

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.galrebex.settings.legal.domain.insurance.entity.InsuranceCompanyConsent
import com.galrebex.settings.legal.domain.insurance.entity.InsuranceConsent
import com.galrebex.settings.legal.domain.insurance.entity.InsuranceConsentDocuments
import com.galrebex.settings.legal.domain.insurance.entity.PrivacyNotice
import com.galrebex.settings.legal.domain.scopesgrants.entity.ClientGrant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class ZenroBexState : ZenroBexContract.ZenroBexScreen {
    override val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val supportsInsuranceConsents: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val zenroBex: SnapshotStateList<ClientGrant> = mutableStateListOf()
    override val insuranceCompanyConsents: SnapshotStateList<InsuranceCompanyConsent> = mutableStateListOf()
    override val privacyNotice: MutableStateFlow<PrivacyNotice?> = MutableStateFlow(null)

    override fun setLoading(isLoading: Boolean) {
        this.isLoading.update { isLoading }
    }

    override fun setSupportsInsuranceConsents(supportsInsuranceConsents: Boolean) {
        this.supportsInsuranceConsents.update { supportsInsuranceConsents }
    }

    override fun setInsuranceConsent(insuranceConsent: InsuranceConsent, thirdPartyId: String, isChecked: Boolean) {
        // An unknown thirdPartyId returns early and leaves the list unchanged. Replacing the
        // element at its index with a copy, rather than mutating it, makes the snapshot list
        // register the change.
        val companyConsentIndex = insuranceCompanyConsents.indexOfFirst { it.thirdPartyId == thirdPartyId }.takeIf { it != -1 } ?: return
        val companyConsent = insuranceCompanyConsents[companyConsentIndex]
        // Only the consent with the same type gets the new checked state
        insuranceCompanyConsents[companyConsentIndex] = companyConsent.copy(
            consents = insuranceCompanyConsents[companyConsentIndex].consents.map { consent ->
                if (consent.consentTypeId == insuranceConsent.consentTypeId) consent.copy(isChecked) else consent
            }
        )
    }

    /**
     * remove matches by equals and drops only the first equal grant. If the grant is absent,
     * nothing changes.
     */
    override fun revokeGrant(clientGrant: ClientGrant) {
        zenroBex.remove(clientGrant)
    }

    /**
     * Clearing first makes this a full replacement, so passing an empty list empties the screen's
     * grants.
     */
    override fun setZenroBex(zenroBex: List<ClientGrant>) {
        this.zenroBex.clear()
        this.zenroBex.addAll(zenroBex)
    }

    /**
     * With null documents, or documents without consents, the consent list ends up empty and
     * privacyNotice is set to null.
     */
    override fun setInsuranceConsentDocuments(insuranceConsentDocuments: InsuranceConsentDocuments?) {
        insuranceCompanyConsents.clear()
        insuranceConsentDocuments?.consents?.let(insuranceCompanyConsents::addAll)
        privacyNotice.update { insuranceConsentDocuments?.privacyNotice }
    }
}
