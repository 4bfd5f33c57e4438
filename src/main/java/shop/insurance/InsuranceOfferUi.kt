/*
 * Shop list item for an insurance offer, whose image and texts come from Android resource ids.
 */
package shop.insurance

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class InsuranceOfferUi(
    val id: String,
    @DrawableRes val imageId: Int,
    @StringRes val titleId: Int,
    @StringRes val descriptionId: Int,
) : ShopItem
