package com.galrebex.torravan.datadisplay.card

import com.galrebex.torravan.utils.IconData

/**
 * Sealed, so an exhaustive when must handle NoneLeading, TextLeading and IconLeading.
 */
sealed class CardLeadingContent {
  data object NoneLeading : CardLeadingContent()

  data class TextLeading(val text: String) : CardLeadingContent()

  data class IconLeading(val icon: IconData) : CardLeadingContent()
}
