/*
 * Holds the payment-method item's observable state as MutableStateFlows, each starting as false or
 * as an empty PaymentOptionResponse, and each setter writes one flow's value so collectors see the
 * change.
 */
package com.galrebex.fenritix.account.ui.profile.item.paymentmethod

import com.galrebex.fenritix.account.ui.profile.item.paymentmethod.PaymentMethodItemContract.PaymentMethodItemPresentable
import com.galrebex.fenritix.domain.entity.PaymentOptionResponse
import kotlinx.coroutines.flow.MutableStateFlow

class PaymentMethodStateImpl : PaymentMethodItemPresentable {
    override val isEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Set by setRemoveButtonVisible.
     */
    override val isRemoving: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Set by setDefaultBadgeVisible, not by setDefaultPaymentOption.
     */
    override val isPaymentOptionVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val defaultPaymentOption: MutableStateFlow<PaymentOptionResponse> = MutableStateFlow(
        PaymentOptionResponse()
    )

    /**
     * StateFlow does not emit when the new value equals the current one, so repeated calls with
     * the same flag do not notify collectors again.
     */
    override fun setEnabled(show: Boolean) {
        isEnabled.value = show
    }

    override fun setRemoveButtonVisible(show: Boolean) {
        isRemoving.value = show
    }

    override fun setLoading(show: Boolean) {
        isLoading.value = show
    }

    /**
     * A null option resets the flow to an empty PaymentOptionResponse, so the flow never holds
     * null.
     */
    override fun setDefaultPaymentOption(paymentOption: PaymentOptionResponse?) {
        defaultPaymentOption.value = paymentOption ?: PaymentOptionResponse()
    }

    override fun setDefaultBadgeVisible(show: Boolean) {
        isPaymentOptionVisible.value = show
    }
}
