/*
 * Shows the total-price section for a one-off purchase, using hard-coded sample values.
 */
package com.galrebex.payment.ui.common

import androidx.compose.runtime.Composable
import com.galrebex.payment.ui.common.model.SectionSize
import com.galrebex.torravan.utils.UiText
import resources.StringResources
import totalprice.TotalPriceUISection

@Composable
internal fun PurchaseTotalPriceContent() {
    // TwoRows matches the two texts given. The total is a plain string, not a resource, and the
    // tax line uses the ipt resource instead of the vat one.
    TotalPriceSection(
        previewData = TotalPriceUISection.Purchase(
            sectionSize = SectionSize.TwoRows,
            totalPrice = UiText.fromString("${'$'}752.07"),
            vatMessage = UiText.fromResource(StringResources.meldaVio_renew_subscription_ipt, "${'$'}1.66")
        )
    )
}
