/*
 * Creates the checkout presenter by passing the state factory, the payment-dependency read and
 * write use cases and the coroutine scope straight to CheckoutDataMapper.
 */
package com.galrebex.payment.ui.checkout

import app.checkout.state.CheckoutStateFactory
import checkout.state.CheckoutPaymentDependency
import com.galrebex.paymentcomponent.domain.usecase.GetDependencyUseCase
import com.galrebex.paymentcomponent.domain.usecase.UpdateDependencyUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * As a companion extension it is called as CheckoutContract.createCheckoutDataMapper, and callers
 * see only the presenter contract type.
 */
internal fun CheckoutContract.Companion.createCheckoutDataMapper(
    checkoutStateFactory: CheckoutStateFactory,
    setPaymentDependencyUseCase: UpdateDependencyUseCase<CheckoutPaymentDependency>,
    getPaymentDependencyUseCase: GetDependencyUseCase<CheckoutPaymentDependency>,
    coroutineScope: CoroutineScope,
): CheckoutContract.CheckoutPresenterContract = CheckoutDataMapper(
    checkoutStateFactory = checkoutStateFactory,
    setPaymentDependencyUseCase = setPaymentDependencyUseCase,
    getPaymentDependencyUseCase = getPaymentDependencyUseCase,
    coroutineScope = coroutineScope,
)
