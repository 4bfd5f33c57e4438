package com.galrebex.root.tabs.map.ui

/**
 * Defines the possible states of the map bottom sheet.
 */
internal enum class MapBottomSheetState {
    /**
     * The bottom sheet is fully expanded.
     */
    Expanded,

    /**
     * The bottom sheet is collapsed.
     */
    Collapsed
}
