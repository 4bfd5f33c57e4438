package com.galrebex.torravan.datadisplay.list

/**
 * The two text rows of a primary list item: the primary text, shown as a body row, and the support
 * text, shown as a smaller secondary row beneath it. Destructures in that order.
 */
data class ListItemText(
    val primary: String,
    val support: String,
)
