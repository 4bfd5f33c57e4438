/*
 * Public factory that returns CheckoutValidatePaymentDependencyUseCaseImpl as a
 * PaymentSettingsSyncUseCase, passing the dependency updater and the selected-method reader
 * through unchanged.
 */
package com.galrebex.payment.ui.usecase

import checkout.state.CheckoutPaymentDependency
import com.galrebex.paymentcomponent.domain.usecase.GetSelectedPaymentMethodUseCase
import com.galrebex.paymentcomponent.domain.usecase.UpdateDependencyUseCase
import com.galrebex.paymentcomponent.ui.usecase.PaymentSettingsSyncUseCase

/**
 * Unlike the internal factories beside it, this one has default public visibility, so other
 * modules can build the validator.
 */
fun PaymentSettingsSyncUseCase.Companion.createCheckoutValidatePaymentDependencyUseCase(
    setPaymentDependencyUseCase: UpdateDependencyUseCase<CheckoutPaymentDependency>,
    getSelectedPaymentMethodUseCase: GetSelectedPaymentMethodUseCase,
): PaymentSettingsSyncUseCase =
    CheckoutValidatePaymentDependencyUseCaseImpl(
        setPaymentDependencyUseCase = setPaymentDependencyUseCase,
        getSelectedPaymentMethodUseCase = getSelectedPaymentMethodUseCase,
    )
