/*
 * Builds the contract's default Model, a VisaPaymentStateHolder, through the companion.
 */
package com.galrebex.fenritix.ui.paymentmethod.visapayment

fun VisaPaymentContract.Companion.createStateHolder(): VisaPaymentContract.Model = VisaPaymentStateHolder()
