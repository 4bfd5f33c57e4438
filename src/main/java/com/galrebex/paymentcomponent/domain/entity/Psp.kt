/*
 * Maps payment instrument ids, payment settings and string tags onto the single supported payment
 * provider constant.
 */
package com.galrebex.paymentcomponent.domain.entity

import app.payment.PaymentInstrumentId
import payment.PaymentSetting

enum class Psp(val tag: String) {
    STRIPE(tag = "STRIPE"),
    ;

    companion object {
        fun fromPaymentInstrumentId(paymentInstrumentId: PaymentInstrumentId): Psp? = when (paymentInstrumentId) {
            is PaymentInstrumentId.StripeId -> STRIPE
        }

        fun fromPaymentSetting(paymentSetting: PaymentSetting): Psp? = when (paymentSetting) {
            is PaymentSetting.Stripe -> STRIPE
        }

        /**
         * Matches the tag exactly and case-sensitively, so any unknown tag, such as lowercase
         * "stripe", yields null.
         */
        fun fromTag(tag: String): Psp? = entries.firstOrNull {
            tag == it.tag
        }
    }
}
