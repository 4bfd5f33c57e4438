/*
 * Loads payment settings, then reads the first emitted settings and initialises the Stripe SDK
 * with the key of each Stripe entry. invoke must run the load first, and the read happens only
 * after the load succeeds.
 */
package com.galrebex.paymentcomponent.ui.usecase

import android.content.Context
import com.stripe.android.PaymentConfiguration
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentUseCase
import com.galrebex.paymentcomponent.domain.usecase.LoadPaymentSettingsUseCase
import com.galrebex.paymentcomponent.domain.usecase.PaymentCleanupUseCase
import kotlinx.coroutines.flow.firstOrNull
import payment.PaymentSetting

internal class ConfigurePaymentSettingsUseCaseImpl(
    private val context: Context,
    private val getPaymentSettingsUseCase: GetPaymentUseCase,
    private val loadPaymentSettingsUseCase: LoadPaymentSettingsUseCase,
) : PaymentCleanupUseCase {
    private fun configureAll(supportedPsps: List<PaymentSetting>) {
        supportedPsps.forEach { paymentSetting ->
            when (paymentSetting) {
                is PaymentSetting.Stripe -> configure(paymentSetting)
            }
        }
    }

    private fun configure(paymentSetting: PaymentSetting.Stripe) {
        PaymentConfiguration.init(context, paymentSetting.key)
    }

    override suspend fun invoke(): Result<Unit> {
        val loadResult = loadPaymentSettingsUseCase.invoke()
        // The load's own exception is dropped, and callers get a new Exception with a fixed
        // message.
        if (loadResult.isFailure) {
            return Result.failure(Exception("Failed to load payment settings"))
        }
        // Only the first emission is read. An empty flow or null psps configures nothing, yet the
        // call still returns success.
        getPaymentSettingsUseCase.invoke().firstOrNull()?.psps?.let { configureAll(it) }
        return Result.success(Unit)
    }
}
