package payment.mapper

import app.payment.StripeConfig
import app.payment.SupportedPsps
import com.galrebex.paymentcomponent.data.dto.PaymentSettingsDto
import com.galrebex.paymentcomponent.data.dto.StripeConfigurationDto
import com.galrebex.paymentcomponent.domain.entity.Psp

class PaymentSettingsMapper {

    fun toPaymentSettings(body: PaymentSettingsDto): SupportedPsps = SupportedPsps(
        stripes = toStripeConfigs(paymentSettingsDto = body)
    )

    /**
     * A null configuration maps to null so that mapNotNull drops it.
     */
    fun toStripeConfig(stripeConfigurationDto: StripeConfigurationDto?): StripeConfig? =
        stripeConfigurationDto?.let {
            StripeConfig.Stripe(key = it.publishableKey)
        }

    /**
     * Produces one config per Stripe entry in supportedPsps, so a duplicated entry gives duplicate
     * configs. Unknown entries and a null stripeConfiguration give none.
     */
    fun toStripeConfigs(paymentSettingsDto: PaymentSettingsDto): List<StripeConfig> =
        paymentSettingsDto.supportedPsps.mapNotNull { psp ->
            when (Psp.fromTag(psp)) {
                Psp.STRIPE -> toStripeConfig(paymentSettingsDto.stripeConfiguration)
                else -> null
            }
        }
}
