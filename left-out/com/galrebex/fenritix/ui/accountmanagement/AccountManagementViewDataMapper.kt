/*
 * Holds the account management screen's state as mutable state flows exposed through the contract,
 * updated only through its setter and bind methods. bindPaymentOption copies a payment option
 * response into the card fields and formats the expiry and last-update values. setRfidCards feeds
 * a derived flow that selects the first enabled card whose type is not "virtual", and referenceId
 * follows that card. updateLegalLinks fills the privacy and terms links from metadata, using fixed
 * fallbacks.
 */
package com.galrebex.fenritix.ui.accountmanagement

import com.galrebex.network.region.domain.Region
import com.galrebex.parch.toStateFlow
import com.galrebex.fenritix.domain.entity.MetaData
import com.galrebex.fenritix.domain.entity.PaymentOptionResponse
import com.galrebex.fenritix.domain.entity.PaymentOptionUpdateAuthor
import com.galrebex.fenritix.domain.entity.RfidCardAssignmentState
import formatting.DateFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

internal class AccountManagementViewDataMapper :
    AccountManagementContract.AccountManagementState {
    private val isVisible = MutableStateFlow(false)
    override val isRefreshing = MutableStateFlow(false)
    override val isProcessing = MutableStateFlow(false)
    override val email = MutableStateFlow("")
    private val region = MutableStateFlow(Region.Unknown)
    override val last4Digits = MutableStateFlow("")
    override val brand = MutableStateFlow("")
    override val isExpired = MutableStateFlow(false)
    override val expiryDate = MutableStateFlow("")
    override val updatedAt = MutableStateFlow("")
    override val updatedBy = MutableStateFlow<PaymentOptionUpdateAuthor?>(null)
    override val paymentOptionId = MutableStateFlow("")
    private val rfidCards = MutableStateFlow<List<RfidCardAssignmentState>>(emptyList())
    // First enabled card that is not a virtual one
    private val enabledCard = rfidCards.map { cards -> cards.firstOrNull { it.enabled && !it.type.equals("virtual", ignoreCase = true) } }.toStateFlow(
        null
    )
    /**
     * Null when no card qualifies, so an empty or all-virtual list yields no reference id.
     */
    val referenceId = enabledCard.map { it?.referenceId }.toStateFlow("")
    override val privacyUrl = MutableStateFlow("")
    override val termsUrl = MutableStateFlow("")

    override fun setIsProcessing(value: Boolean) {
        isProcessing.value = value
    }

    override fun setIsRefreshing(value: Boolean) {
        isRefreshing.value = value
    }

    /**
     * A null address leaves the current email unchanged rather than clearing it.
     */
    override fun setEmail(emailAddress: String?) {
        emailAddress?.let { email.value = it }
    }

    override fun bindPaymentOption(paymentOption: PaymentOptionResponse) {
        last4Digits.value = paymentOption.last4Digits ?: ""
        brand.value = paymentOption.brand ?: ""
        paymentOptionId.value = paymentOption.id ?: ""

        isExpired.value = paymentOption.expired
        expiryDate.value = formatExpiry(paymentOption.expMonth, paymentOption.expYear)

        // Timestamp and author are shown only as a pair. If either is missing, both are cleared so
        // the screen never shows one without the other.
        if (paymentOption.updatedAt.isBlank() || paymentOption.updatedBy == null) {
            updatedAt.value = ""
            updatedBy.value = null
        } else {
            updatedAt.value = DateFormatter.format(paymentOption.updatedAt)
            updatedBy.value = paymentOption.updatedBy
        }
    }

    /**
     * Example: "3" and "2027" become "03/27". If either part is null, the result is an empty
     * string.
     */
    private fun formatExpiry(mm: String?, yyyy: String?): String {
        val month = mm?.padStart(2, '0') ?: return ""
        // takeLast returns the whole string when it is shorter than two characters.
        val year = yyyy?.takeLast(2) ?: return ""
        return "$month/$year"
    }

    /**
     * Each link falls back on its own, whether the metadata itself is null or only that field is
     * null.
     */
    override fun updateLegalLinks(data: MetaData?) {
        privacyUrl.value =
            data?.chargepointPrivacy
                ?: "https://na.chargepoint.com/privacy_policy_mobile?instance=NA-US&country_id=233&locale=en"
        termsUrl.value =
            data?.chargepointTerms
                ?: "https://na.chargepoint.com/terms_mobile?instance=NA-US&country_id=233&locale=en"
    }

    override fun setRfidCards(rfidCards: List<RfidCardAssignmentState>) {
        this.rfidCards.value = rfidCards
    }
}
