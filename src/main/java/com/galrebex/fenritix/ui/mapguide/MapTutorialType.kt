/*
 * Variants that decide how finishing the map guide navigates.
 */
package com.galrebex.fenritix.ui.mapguide

enum class MapTutorialType {
    MAP_TAB_MAP_GUIDE,
    MAP_GUIDE,
    MAP_INFORMATION
}
