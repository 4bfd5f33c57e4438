package se.evtanor.vcc.plugins.voccomponentframework.model

import java.io.Serializable

/**
 * Enum constants serialize by name, so holder keys survive serialization.
 */
enum class ComponentCustomDataKey : Serializable {
    /**
     * Custom data for being able to specify support for horizontal swipe if component is used in a RecyclerView.
     */
    RecyclerViewSupportHorizontalSwipe,

    /** The vehicle id a screen opens for (the connected-car details view). */
    VehicleID,
}
