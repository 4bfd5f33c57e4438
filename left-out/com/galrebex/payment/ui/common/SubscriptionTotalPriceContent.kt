/*
 * Shows the total-price section for an ongoing subscription with no fixed term or trial, using
 * hard-coded sample values.
 */
package com.galrebex.payment.ui.common

import androidx.compose.runtime.Composable
import com.galrebex.payment.ui.common.model.SectionSize
import com.galrebex.torravan.utils.UiText
import resources.StringResources
import totalprice.TotalPriceUISection

@Composable
internal fun SubscriptionTotalPriceContent() {
    // Like the purchase variant, this has two rows, but the first row is a monthly-price resource
    // instead of a total. The tax line also uses the ipt resource.
    TotalPriceSection(
        previewData = TotalPriceUISection.Subscription(
            sectionSize = SectionSize.TwoRows,
            monthlyPrice = UiText.fromResource(
                StringResources.meldaVio_monthly_price,
                "${'$'}32.10"
            ),
            vatMessage = UiText.fromResource(StringResources.meldaVio_renew_subscription_ipt, "${'$'}1.66")
        )
    )
}
