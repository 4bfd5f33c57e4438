/*
 * Lists nine map events as plain constants that carry no data or behaviour.
 */
package com.galrebex.vocmaps

enum class MapAction {
    MAP_LOADED,
    MAP_READY,
    MAP_LONG_CLICK,
    MARKER_CLICK,
    MAP_CLICK,
    POI_CLICK,
    MOVE_FINISH,
    ZOOM_TO_CAR,
    CAMERA_MOVE_TRIGGERED_BY_USER,
}
