package com.galrebex.vallevel.ui.trips.entity

import com.galrebex.torravan.utils.UiText

/**
 * The texts of the trip-log-paused sheet, top to bottom: title, description, numbered steps
 * (list order is the numbering) and footnote.
 */
data class TripLogPausedUi(
    val title: UiText,
    val description: UiText,
    val items: List<UiText>,
    val footnote: UiText,
)
