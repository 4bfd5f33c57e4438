package com.galrebex.ordertracking.ui.cardetails

/**
 * Turns an order's package or option names into the one text that their details row shows, one
 * name a line; no names give an empty text, which hides the row.
 */
class OptionFormatter {

    fun formatOptions(options: List<String>?): String = options.orEmpty().joinToString("\n")
}
