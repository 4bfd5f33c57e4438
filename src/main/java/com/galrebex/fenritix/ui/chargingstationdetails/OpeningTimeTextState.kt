package com.galrebex.fenritix.ui.chargingstationdetails

/**
 * Opening-time text of a station: today's hours as the title and every day's hours as the detail.
 */
class OpeningTimeTextState(
    var title: String = "",
    var timeDetail: String = "",
)
