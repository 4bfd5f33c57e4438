/*
 * Defines the payment method item's contract in two halves: read-only StateFlow state and setter
 * actions. PaymentMethodItemPresentable joins both halves into one type. The orchestrator factory
 * takes only the actions half, so the orchestrator can push updates without reading them back.
 */
package com.galrebex.fenritix.account.ui.profile.item.paymentmethod

import com.galrebex.fenritix.domain.entity.PaymentOptionResponse
import kotlinx.coroutines.flow.StateFlow

interface PaymentMethodItemContract {

    companion object

    interface PaymentMethodItemPresentable : PaymentMethodItemState, PaymentMethodItemActions

    interface PaymentMethodItemState {
        val isLoading: StateFlow<Boolean>
        val isEnabled: StateFlow<Boolean>
        val isRemoving: StateFlow<Boolean>
        val defaultPaymentOption: StateFlow<PaymentOptionResponse?>
        val isPaymentOptionVisible: StateFlow<Boolean>
    }

    interface PaymentMethodItemActions {
        /**
         * Takes a nullable option, matching the nullable defaultPaymentOption flow.
         */
        fun setDefaultPaymentOption(paymentOption: PaymentOptionResponse?)
        fun setRemoveButtonVisible(show: Boolean)
        fun setLoading(value: Boolean)
        fun setDefaultBadgeVisible(show: Boolean)
        fun setEnabled(value: Boolean)
    }
}
