/*
 * Holds the screen state in memory as one MutableStateFlow per field, and each setter writes the
 * same instance that its flow getter returns. showPaymentOption spreads one payment option
 * response across the card fields, turning nulls into empty strings and formatting the expiry and
 * update time. setMetaData fills in the legal links. Every field starts empty, false, null or
 * Unknown. The getters return the mutable type, which narrows the contract's StateFlow return
 * types for callers that hold this class.
 */
package com.galrebex.fenritix.ui.accountmanagement

import app.charging.util.DateFormatUtils
import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.entity.MetaData
import com.galrebex.fenritix.domain.entity.PaymentOptionResponse
import com.galrebex.fenritix.domain.entity.PaymentOptionUpdateAuthor
import kotlinx.coroutines.flow.MutableStateFlow

internal class AccountManagementViewModelImpl : AccountManagementContract.AccountManagementViewModel {
    private val dialogVisible = MutableStateFlow(false)
    private val inProgress = MutableStateFlow(false)
    private val email = MutableStateFlow("")
    /**
     * Stays Region.Unknown until setRegion is called, and getRegion reads this value.
     */
    private val region = MutableStateFlow<Region>(Region.Unknown)
    private val last4Digits = MutableStateFlow("")
    private val brand = MutableStateFlow<String>("")
    private val expired = MutableStateFlow(false)
    private val expiry = MutableStateFlow("")
    private val updatedAt = MutableStateFlow("")
    /**
     * Null means there is no author to show, and showPaymentOption keeps this in step with
     * updatedAt.
     */
    private val updatedBy = MutableStateFlow<PaymentOptionUpdateAuthor?>(null)
    private val paymentOptionId = MutableStateFlow("")
    private val termsUrl = MutableStateFlow<String>("")
    private val privacyUrl = MutableStateFlow<String>("")


    override fun updatedAtFlow(): MutableStateFlow<String> = updatedAt

    override fun updatedByFlow(): MutableStateFlow<PaymentOptionUpdateAuthor?> = updatedBy

    override fun inProgressFlow(): MutableStateFlow<Boolean> = inProgress

    override fun paymentOptionIdFlow(): MutableStateFlow<String> = paymentOptionId

    /**
     * Not part of the contract, so it is only reachable through this class.
     */
    fun regionFlow(): MutableStateFlow<Region> = region

    override fun setInProgress(inProgress: Boolean) {
        inProgressFlow().value = inProgress
    }

    override fun setRegion(region: Region) {
        regionFlow().value = region
    }

    override fun getRegion(): Region {
        return regionFlow().value
    }

    override fun showPaymentOption(paymentOption: PaymentOptionResponse) {
        last4DigitsFlow().value = paymentOption.last4Digits ?: ""
        cardBrandFlow().value = paymentOption.brand ?: ""
        paymentOptionIdFlow().value = paymentOption.id ?: ""
        // No fallback is needed because this value is assigned straight into a Boolean flow.
        expiredFlow().value = paymentOption.expired
        expiryFlow().value =
            formatExpiry(paymentOption.expMonth, paymentOption.expYear)
        // Update time and author appear together or not at all. When either is missing, both are
        // cleared, so values from a previously shown option do not linger.
        if (paymentOption.updatedAt.isNotBlank() && paymentOption.updatedBy != null) {
            updatedAtFlow().value = DateFormatUtils.formatLocalizedDateTime(paymentOption.updatedAt)
            updatedByFlow().value = paymentOption.updatedBy
        } else {
            updatedAtFlow().value = ""
            updatedByFlow().value = null
        }
    }

    override fun emailFlow(): MutableStateFlow<String> {
        return email
    }

    // Falls back to the default ChargePoint pages when the metadata has no links.
    override fun setMetaData(metadata: MetaData?) {
        privacyUrlFlow().value = metadata?.chargepointPrivacy ?: "https://na.chargepoint.com/privacy_policy_mobile?instance=NA-US&country_id=233&locale=en"
        termsUrlFlow().value = metadata?.chargepointTerms ?: "https://na.chargepoint.com/terms_mobile?instance=NA-US&country_id=233&locale=en"
    }

    override fun setUserEmail(userEmail: String?) {
        // A null email leaves the previous value in place and does not clear it.
        userEmail?.let {
            emailFlow().value = userEmail
        }
    }

    override fun setDialogVisible(show: Boolean) {
        dialogVisibleFlow().value = show
    }

    override fun dialogVisibleFlow(): MutableStateFlow<Boolean> {
        return dialogVisible
    }

    override fun expiredFlow(): MutableStateFlow<Boolean> {
        return expired
    }

    override fun expiryFlow(): MutableStateFlow<String> {
        return expiry
    }

    override fun last4DigitsFlow(): MutableStateFlow<String> {
        return last4Digits
    }

    override fun cardBrandFlow(): MutableStateFlow<String> {
        return brand
    }

    override fun termsUrlFlow(): MutableStateFlow<String> {
        return termsUrl
    }

    override fun privacyUrlFlow(): MutableStateFlow<String> {
        return privacyUrl
    }


    /**
     * Pads the month and keeps the last two year digits, so "3" and "2027" give "03/27". A missing
     * month or year gives an empty string.
     */
    fun formatExpiry (expMonth: String?, expYear: String?): String {
        // padStart only pads, so "12" stays "12" and a longer month string is kept whole.
        val month = expMonth?.padStart(2, '0') ?: return ""
        // A one-digit year such as "7" passes through unchanged, so month "3" gives "03/7".
        val year = expYear?.takeLast(2) ?: return ""
        return "$month/$year"
    }
}
