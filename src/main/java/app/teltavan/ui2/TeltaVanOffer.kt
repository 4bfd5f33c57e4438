/*
 * Groups the image, title and description resource ids for one offer.
 */
package app.teltavan.ui2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class TeltaVanOffer(
    @DrawableRes val imageId: Int,
    @StringRes val titleId: Int,
    @StringRes val descriptionId: Int
)
