package com.galrebex.torravan.datadisplay.card

import com.galrebex.torravan.utils.IconData

/**
 * Sealed, so an exhaustive when must handle None, Text and Icon.
 */
sealed class CardLeadingContent {
  data object None : CardLeadingContent()

  data class Text(val text: String) : CardLeadingContent()

  data class Icon(val icon: IconData) : CardLeadingContent()
}
