/*
 * Lists nine marker kinds, with active and inactive variants for POI and parking markers.
 */
package com.galrebex.vocmaps

enum class VOCMarkerOptionsType {
    POI_ACTIVE,
    POI_INACTIVE,
    PARKING_ACTIVE,
    PARKING_INACTIVE,
    VEHICLE,
    CHARGE,
    START,
    END,
    BUBBLE
}
