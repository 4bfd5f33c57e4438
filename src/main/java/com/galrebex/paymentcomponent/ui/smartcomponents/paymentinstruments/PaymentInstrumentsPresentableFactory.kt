/*
 * Builds the payment-instruments presentable as a PaymentInstrumentsViewDataMapper. It hands over
 * the two selection use cases, the PaymentListMapper and the coroutine scope the mapper works in.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.paymentinstruments

import com.galrebex.paymentcomponent.domain.usecase.GetSelectedPaymentInstrumentUseCase
import com.galrebex.paymentcomponent.domain.usecase.UpdateSelectedInstrumentUseCase
import kotlinx.coroutines.CoroutineScope
import payment.selection.PaymentListMapper

/**
 * Call it as PaymentInstrumentsContract.createPaymentInstrumentsPresentable(...). The arguments
 * are passed by position, so their order must match the mapper's constructor.
 */
internal fun PaymentInstrumentsContract.Companion.createPaymentInstrumentsPresentable(
  setSelectedPaymentInstrumentUseCase: UpdateSelectedInstrumentUseCase,
  getSelectedPaymentInstrumentUseCase: GetSelectedPaymentInstrumentUseCase,
  paymentInstrumentsStateFactory: PaymentListMapper,
  coroutineScope: CoroutineScope
): PaymentInstrumentsContract.PaymentInstrumentsPresentable =
  PaymentInstrumentsViewDataMapper(
    setSelectedPaymentInstrumentUseCase,
    getSelectedPaymentInstrumentUseCase,
    paymentInstrumentsStateFactory,
    coroutineScope
  )
