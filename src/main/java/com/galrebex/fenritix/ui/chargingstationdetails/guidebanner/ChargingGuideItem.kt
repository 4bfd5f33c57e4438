/*
 * Describes one charging guide page by resource ids: the bottom text and both description images
 * are optional and default to null, while the header, title, top text and button are required.
 */
package com.galrebex.fenritix.ui.chargingstationdetails.guidebanner

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ChargingGuideItem(
    @DrawableRes val headerImageDrawableRes: Int,
    @StringRes val titleStringRes: Int,
    @StringRes val descriptionTopStringRes: Int,
    @StringRes val descriptionBottomStringRes: Int? = null,
    @DrawableRes val descriptionImageOneDrawableRes: Int? = null,
    @DrawableRes val descriptionImageTwoDrawableRes: Int? = null,
    @StringRes val buttonStringRes: Int
)
