package com.galrebex.car.locator.ui.fenritix

/** All possible screens that can be shown at Map Tab. */
enum class MapTabScreen {
    /**
     * Adding a screen breaks every exhaustive when expression over this enum.
     */
    MAP_TAB_ACTIVATION_BANNER,
    MAP_TAB_DEFAULT_DRAWER,
    MAP_TAB_STATION_DETAILS,
}
