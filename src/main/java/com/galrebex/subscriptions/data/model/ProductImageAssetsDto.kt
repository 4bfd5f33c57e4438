/*
 * Wraps the nullable asset URLs for a product's images.
 */
package com.galrebex.subscriptions.data.model

import androidx.annotation.Keep

@Keep
class ProductImageAssetsDto(val assetUrls: AssetUrlsDto?)
