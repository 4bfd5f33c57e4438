/*
 * Initialises the Stripe SDK's PaymentConfiguration for the current market. invoke takes the first
 * market value and looks up that market's config. On success it passes the config's publishable
 * key to PaymentConfiguration.init. A missing market or a failed lookup is returned as a failed
 * Result instead of being thrown.
 */
package com.galrebex.payment.ui.usecase

import android.content.Context
import app.commerce.MarketRepository
import com.stripe.android.PaymentConfiguration
import com.galrebex.paymentcomponent.domain.usecase.PaymentCleanupUseCase
import common.textsource.TextFlowProvider
import kotlinx.coroutines.flow.firstOrNull

class ConfigurePaymentSettingsUseCaseImplLegacy(
    private val context: Context,
    private val getCarMarketUseCase: TextFlowProvider,
    private val stripeConfigurationRepository: MarketRepository,
) : PaymentCleanupUseCase {
    override suspend fun invoke(): Result<Unit> =
        when (val carMarket = getCarMarketUseCase().firstOrNull()) {
            // An empty flow also lands here, since firstOrNull yields null for it.
            null -> Result.failure(Exception("Market is null"))
            else -> {
                val stripeConfig = stripeConfigurationRepository.getMarketConfig(carMarket)
                if (stripeConfig.isSuccess) {
                    PaymentConfiguration.init(context, stripeConfig.getOrThrow().publishableKey)
                    Result.success(Unit)
                } else {
                    Result.failure(stripeConfig.exceptionOrNull()!!)
                }
            }
        }
}
