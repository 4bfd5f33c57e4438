/*
 * Names the three screens the map tab's content can show.
 */
package com.galrebex.fenritix.stations.ui.data

enum class MapTabScreen {
    MAP_TAB_ACTIVATION_BANNER,
    MAP_TAB_DEFAULT_DRAWER,
    MAP_TAB_STATION_DETAILS,
}
