/*
 * Builds SupportedPsps from payment settings by walking the supported PSP tags and, for each
 * Stripe tag, turning the shared Stripe configuration into a PaymentSetting.Stripe holding its
 * publishable key.
 */
package payment.mapper

import payment.PaymentSetting
import app.payment.SupportedPsps
import com.galrebex.paymentcomponent.data.dto.PaymentSettingsDto
import com.galrebex.paymentcomponent.data.dto.StripeConfigurationDto
import com.galrebex.paymentcomponent.domain.entity.Psp

class PaymentSettingsMapper {

    fun toPaymentSettings(body: PaymentSettingsDto): SupportedPsps = SupportedPsps(
        psps = toStripeConfigs(paymentSettingsDto = body)
    )

    fun toStripeConfig(stripeConfigurationDto: StripeConfigurationDto?): PaymentSetting? =
        stripeConfigurationDto?.let {
            PaymentSetting.Stripe(key = it.publishableKey)
        }

    /**
     * Unknown tags are skipped, and a Stripe tag without a configuration adds nothing. A repeated
     * Stripe tag yields two identical settings.
     */
    fun toStripeConfigs(paymentSettingsDto: PaymentSettingsDto): List<PaymentSetting> =
        paymentSettingsDto.supportedPsps.mapNotNull { psp ->
            when (Psp.fromTag(psp)) {
                Psp.STRIPE -> toStripeConfig(paymentSettingsDto.stripeConfiguration)
                else -> null
            }
        }
}
