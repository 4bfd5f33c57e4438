/*
 * Factory that wires the settings use cases into ConfigurePaymentSettingsUseCaseImpl and exposes
 * it only as a PaymentCleanupUseCase.
 */
package com.galrebex.paymentcomponent.ui.usecase

import android.content.Context
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentUseCase
import com.galrebex.paymentcomponent.domain.usecase.LoadPaymentSettingsUseCase
import com.galrebex.paymentcomponent.domain.usecase.PaymentCleanupUseCase

/**
 * Internal, so only this module can build it. Named arguments keep each dependency bound to its
 * matching constructor parameter.
 */
internal fun PaymentCleanupUseCase.Companion.createUseCase(
    context: Context,
    getPaymentSettingsUseCase: GetPaymentUseCase,
    loadPaymentSettingsUseCase: LoadPaymentSettingsUseCase,
): PaymentCleanupUseCase =
    ConfigurePaymentSettingsUseCaseImpl(
        context = context,
        getPaymentSettingsUseCase = getPaymentSettingsUseCase,
        loadPaymentSettingsUseCase = loadPaymentSettingsUseCase,
    )
