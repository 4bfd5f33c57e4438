package com.galrebex.volvoappui.card

import androidx.compose.ui.graphics.painter.Painter

/** What [VolvoInsightCardPreview] shows: the card's value, unit, label and icon. */
data class VolvoInsightCardPreviewData(
    val value: String,
    val unit: String,
    val label: String,
    val icon: Painter,
)
