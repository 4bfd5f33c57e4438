/*
 * Extension factory that returns a new PaymentDestinationResultRepositoryImpl, typed as
 * PaymentStateStore, on each call.
 */
package com.galrebex.paymentcomponent.data.repository

import com.galrebex.paymentcomponent.domain.repository.PaymentStateStore

fun PaymentStateStore.Companion.createPaymentDestinationResultRepository(): PaymentStateStore =
    PaymentDestinationResultRepositoryImpl()
