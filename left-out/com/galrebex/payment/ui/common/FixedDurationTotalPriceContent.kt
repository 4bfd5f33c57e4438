/*
 * Shows the total-price section for a subscription with a fixed term, built entirely from
 * hard-coded strings, so it renders without live price data.
 */
package com.galrebex.payment.ui.common

import androidx.compose.runtime.Composable
import com.galrebex.payment.ui.common.model.SectionSize
import com.galrebex.torravan.utils.UiText
import resources.StringResources
import totalprice.TotalPriceUISection

@Composable
internal fun FixedDurationTotalPriceContent() {
    // FourRows matches the four texts given: monthly price, VAT, term with total, and valid-until.
    // Each resource takes the literals after it as arguments, and ${'$'} puts a literal dollar
    // sign in the string.
    TotalPriceSection(
        previewData = TotalPriceUISection.SubscriptionWithFixedDuration(
            sectionSize = SectionSize.FourRows,
            monthlyPrice = UiText.fromResource(
                StringResources.meldaVio_monthly_price,
                "${'$'}32.10"
            ),
            vatMessage = UiText.fromResource(StringResources.meldaVio_renew_subscription_vat, "${'$'}1.66"),
            durationAndPriceMessage = UiText.fromResource(
                StringResources.meldaVio_x_duration_total_amount,
                "24",
                "month",
                "${'$'}752.07"
            ),
            validUntilMessage = UiText.fromResource(
                StringResources.meldaVio_valid_until_date,
                "${'$'}24 Nov 2024"
            )
        )
    )
}
