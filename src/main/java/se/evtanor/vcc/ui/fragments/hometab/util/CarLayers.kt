/*
 * Names nineteen car layers: BASE, then doors, windows, mirrors, lights and other parts.
 */
package se.evtanor.vcc.ui.fragments.hometab.util

enum class CarLayers {
    BASE,
    ALARM_INDICATOR,
    INTERIOR_LIGHTS,
    FRONT_LEFT_DOOR,
    FRONT_RIGHT_DOOR,
    REAR_LEFT_DOOR,
    REAR_RIGHT_DOOR,
    FRONT_LEFT_WINDOW,
    FRONT_RIGHT_WINDOW,
    REAR_LEFT_WINDOW,
    REAR_RIGHT_WINDOW,
    BOOT,
    LEFT_SIDE_MIRROR,
    RIGHT_SIDE_MIRROR,
    PARKING_CLIMATE,
    ROOF,
    ROOF_WINDOW,
    EXTERIOR_LIGHTS,
    /**
     * Kotlin accepts this trailing comma, and no further constant follows it.
     */
    CABLE,
}
