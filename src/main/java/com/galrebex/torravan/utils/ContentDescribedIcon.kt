package com.galrebex.torravan.utils

import androidx.compose.ui.graphics.painter.Painter

/**
 * An icon's painter with the text accessibility services read for it; null marks it decorative.
 */
data class ContentDescribedIcon(
    val painter: Painter,
    val contentDescription: String? = null
)
