/*
 * Gives the contract's companion a factory, and each call returns a new state holder with its own
 * flows.
 */
package com.galrebex.fenritix.account.ui.profile.item.paymentmethod

import com.galrebex.fenritix.account.ui.profile.item.paymentmethod.PaymentMethodItemContract.PaymentMethodItemPresentable

internal fun PaymentMethodItemContract.Companion.createPaymentMethodState(): PaymentMethodItemPresentable = PaymentMethodStateImpl()
