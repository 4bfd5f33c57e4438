package se.evtanor.vcc.ui.fragments.hometab.mycar.toolbox.adapter

/**
 * Different types of toolbox items
 */
enum class ToolboxType {
    /**
     * Reordering these constants changes their ordinals and the order values() returns.
     */
    SEND_TO_CAR,
    ROAD_ASSISTANCE,
    USER_MANUAL,
    MAINTENANCE_RESERVATION
}
