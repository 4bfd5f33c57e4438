/*
 * Contract for turning payment instruments into UI payment method items.
 */
package app.payment.mapper

import app.payment.PaymentInstrument
import invoice.ui.PaymentMethodUi

interface PaymentMethodsMapper {

    fun toPaymentMethods(paymentInstruments: List<PaymentInstrument>): List<PaymentMethodUi>

    /**
     * This named companion is the receiver for the createMapper extension.
     */
    companion object Default
}
