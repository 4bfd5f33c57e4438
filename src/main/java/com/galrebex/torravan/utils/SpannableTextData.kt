/*
 * Pairs a piece of text with an optional span style.
 */
package com.galrebex.torravan.utils

import androidx.compose.ui.text.SpanStyle

data class SpannableTextData(
    val text: String,
    val style: SpanStyle? = null,
)
