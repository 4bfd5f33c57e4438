/*
 * Serializable record of an image's pixel size and object bounds, tagged with the version code
 * that stored it.
 */
package com.galrebex.utils.bitmaploader

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class StoredBitmapObjectBounds(
  val storedWithVersionCode: Int,
  val imageHeightPx: Int,
  val imageWidthPx: Int,
  val topPx: Int,
  val bottomPx: Int,
  val startPx: Int,
  val endPx: Int,
)
