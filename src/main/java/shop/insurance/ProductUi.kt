package shop.insurance

import com.galrebex.torravan.utils.TextData
import payment.ui2.AssetUrlsUi

/**
 * Shop list item for a product, with optional image URLs, text data and a test tag.
 */
data class ProductUi(
    val id: String,
    val imageAssetUi: AssetUrlsUi?,
    val title: TextData,
    val subtitle: TextData,
    val testTag: String,
) : ShopItem
