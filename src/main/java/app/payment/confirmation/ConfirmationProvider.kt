/*
 * Maps an offer price and an optional invoice number to a payment confirmation; the companion
 * hosts a factory extension.
 */
package app.payment.confirmation

import merchandise.OfferPrice
import payment.ui2.PaymentConfirmation

interface ConfirmationProvider {

    fun createConfirmation(offerPrice: OfferPrice, invoiceNumber: String?): PaymentConfirmation

    companion object
}
