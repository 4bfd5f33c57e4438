package shopui

import androidx.annotation.StringRes
import shop.insurance.ShopItem

/**
 * Header entry at the top of the shop's offer list.
 */
data class OfferHeader(
    @StringRes val titleId: Int,
    @StringRes val subtitleId: Int,
) : ShopItem
