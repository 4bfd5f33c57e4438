/*
 * Models an extra element for a search box: a tinted vector icon, or text whose click handler may
 * be null.
 */
package com.galrebex.torravan.inputs.searchbox

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

sealed class SearchBoxAccessory {
  data class Icon(
    val imageVector: ImageVector,
    val tint: Color,
  ) : SearchBoxAccessory()

  data class Text(
    val text: String,
    val onClick: (() -> Unit)?,
  ) : SearchBoxAccessory()
}
