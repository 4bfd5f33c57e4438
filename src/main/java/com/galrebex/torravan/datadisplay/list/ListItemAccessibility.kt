package com.galrebex.torravan.datadisplay.list

/**
Data class that holds accessibility information that is common between the list item variants
*/
data class ListItemAccessibility(
    val isCard: Boolean = false,
    val itemAction: () -> Unit = {}
)
