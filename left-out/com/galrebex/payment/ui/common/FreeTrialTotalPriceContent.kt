/*
 * Shows the total-price section for a subscription that starts with a free trial. Every price and
 * message comes from hard-coded sample strings.
 */
package com.galrebex.payment.ui.common

import androidx.compose.runtime.Composable
import com.galrebex.payment.ui.common.model.SectionSize
import com.galrebex.torravan.utils.UiText
import resources.StringResources
import totalprice.TotalPriceUISection

@Composable
internal fun FreeTrialTotalPriceContent() {
    // ThreeRows matches the three texts given: monthly price, VAT and the trial end. Unlike the
    // fixed-duration variant, there is no term or total line.
    TotalPriceSection(
        previewData = TotalPriceUISection.SubscriptionWithFreeTrial(
            sectionSize = SectionSize.ThreeRows,
            monthlyPrice = UiText.fromResource(
                StringResources.meldaVio_monthly_price,
                "${'$'}32.10"
            ),
            vatMessage = UiText.fromResource(StringResources.meldaVio_renew_subscription_vat, "${'$'}1.66"),
            freeTrialMessage = UiText.fromResource(
                StringResources.meldaVio_free_trial_until,
                "${'$'}24 Nov 2024"
            )
        )
    )
}
