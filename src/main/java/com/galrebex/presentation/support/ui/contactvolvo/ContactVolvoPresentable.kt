/*
 * Lists what the orchestrator can push to the screen: loading state, feature visibility flags,
 * contact info and errors. It also exposes read-only values for support country, SMS body and app
 * version, plus a setter for the SMS number.
 */
package com.galrebex.presentation.support.ui.contactvolvo

import com.galrebex.support.contactinfo.ContactInfoResponse

internal interface ContactVolvoPresentable {

    fun showLoading()
    fun hideLoading()

    fun setCbv(isCbv: Boolean)
    fun setFenriTixVisible(showFenriTixInfo: Boolean)
    fun setCustomerCareChatVisible(supportsCustomerCareChat: Boolean)
    fun setWhatsappChatVisible(supportsWhatsappChat: Boolean)

    fun showContactInfo(contactInfoResponse: ContactInfoResponse)

    fun showError(errorMessage: String)

    val supportCountry: String?
    val smsBody: String?
    val appVersion: String?

    fun setSmsNumber(smsNumber: String?)
}
