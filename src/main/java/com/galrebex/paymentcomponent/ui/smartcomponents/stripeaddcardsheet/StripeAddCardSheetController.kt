/*
 * Builds the add-card sheet's controller from two payment-state use cases, a StateMapper and a
 * CoroutineScope, returning a StripeAddCardSheetViewDataMapper typed only as the controller
 * interface.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.stripeaddcardsheet

import com.galrebex.paymentcomponent.domain.usecase.AddPaymentInstrumentUseCase
import com.galrebex.paymentcomponent.domain.usecase.SetAddPaymentStateUseCase
import kotlinx.coroutines.CoroutineScope
import sessionstate.StateMapper

/**
 * Declared on the contract's empty companion so callers write
 * StripeAddCardSheetContract.createController(...). Arguments go by position, so their order must
 * match the mapper's constructor.
 */
public fun StripeAddCardSheetContract.Companion.createController(
    setAddPaymentInstrumentInternalStateUseCase: SetAddPaymentStateUseCase,
    getAddPaymentInstrumentInternalStateUseCase: AddPaymentInstrumentUseCase,
    stripeAddCardSheetStateFactory: StateMapper,
    coroutineScope: CoroutineScope,
): StripeAddCardSheetContract.StripeAddCardSheetController =
    StripeAddCardSheetViewDataMapper(
        setAddPaymentInstrumentInternalStateUseCase,
        getAddPaymentInstrumentInternalStateUseCase,
        stripeAddCardSheetStateFactory,
        coroutineScope,
    )
