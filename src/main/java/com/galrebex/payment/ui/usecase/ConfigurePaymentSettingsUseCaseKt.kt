/*
 * Builds a PaymentCleanupUseCase as ConfigurePaymentSettingsUseCaseImplLegacy, passing the
 * context, the market text provider and the market config repository unchanged. Callers get the
 * Stripe setup behaviour under that interface.
 */
package com.galrebex.payment.ui.usecase

import android.content.Context
import app.commerce.MarketRepository
import com.galrebex.paymentcomponent.domain.usecase.PaymentCleanupUseCase
import common.textsource.TextFlowProvider

fun PaymentCleanupUseCase.Companion.createConfigurePaymentSettingsUseCase(
    context: Context,
    getCarMarketUseCase: TextFlowProvider,
    stripeConfigurationRepository: MarketRepository,
): PaymentCleanupUseCase = ConfigurePaymentSettingsUseCaseImplLegacy(
    context = context,
    getCarMarketUseCase = getCarMarketUseCase,
    stripeConfigurationRepository = stripeConfigurationRepository,
)
