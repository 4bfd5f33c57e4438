/*
 * Backs the contract with one MutableStateFlow per field, each starting empty, so the view shows
 * nothing until update is called.
 */
package com.galrebex.fenritix.account.ui.profile.item.contactinfo

import com.galrebex.fenritix.account.ui.profile.item.contactinfo.ContactInfoItemContract.ContactInfoItemPresentable
import com.galrebex.fenritix.domain.entity.PartnerContactInfo
import kotlinx.coroutines.flow.MutableStateFlow

class ContactInfoItemPresentableImpl : ContactInfoItemPresentable {

    override val partnerName = MutableStateFlow("")
    override val email = MutableStateFlow("")
    override val phoneNumber = MutableStateFlow("")

    /**
     * The three fields are assigned one after another. A collector can therefore briefly see a new
     * phone number together with the previous email or name.
     */
    override fun update(partnerContactInfo: PartnerContactInfo) {
        phoneNumber.value = partnerContactInfo.phoneNumber
        email.value = partnerContactInfo.email
        partnerName.value = partnerContactInfo.partnerName
    }
}
