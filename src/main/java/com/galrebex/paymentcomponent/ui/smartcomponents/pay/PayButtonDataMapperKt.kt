package com.galrebex.paymentcomponent.ui.smartcomponents.pay

import payment.state2.PaymentStateHandler
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentStateUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetPspUseCase
import com.galrebex.paymentcomponent.domain.usecase.UpdatePaymentStateUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Creates the [PayButtonDataMapper] presenter.
 */
internal fun PayButtonContract.Companion.create(
    setPayInternalStateUseCase: UpdatePaymentStateUseCase,
    getPayInternalStateUseCase: GetPaymentStateUseCase,
    getSelectedPspUseCase: GetPspUseCase,
    payButtonStateFactory: PaymentStateHandler,
    coroutineScope: CoroutineScope,
): PayButtonContract.PayButtonPresenter =
    PayButtonDataMapper(
        setPayInternalStateUseCase,
        getPayInternalStateUseCase,
        getSelectedPspUseCase,
        payButtonStateFactory,
        coroutineScope,
    )
