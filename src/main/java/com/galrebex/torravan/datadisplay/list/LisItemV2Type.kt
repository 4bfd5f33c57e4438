package com.galrebex.torravan.datadisplay.list

// Composable list item types that can be used for a variety of list items
enum class LisItemV2Type {
    /**
     * Default type of ListItemV2Data when no type is passed.
     */
    Compact,
    Comfortable
}
