/*
 * Splits the contact presenter into a read side of three StateFlows for the view and a write side
 * with update for the orchestrator. ContactInfoItemPresentable joins the two, and the empty
 * companion hosts factory extensions.
 */
package com.galrebex.fenritix.account.ui.profile.item.contactinfo

import com.galrebex.fenritix.domain.entity.PartnerContactInfo
import kotlinx.coroutines.flow.StateFlow

interface ContactInfoItemContract {
    interface ContactInfoState {
        val partnerName: StateFlow<String>
        val email: StateFlow<String>
        val phoneNumber: StateFlow<String>
    }

    interface ContactInfoUpdater {
        fun update(partnerContactInfo: PartnerContactInfo)
    }

    interface ContactInfoItemPresentable : ContactInfoState, ContactInfoUpdater

    companion object
}
