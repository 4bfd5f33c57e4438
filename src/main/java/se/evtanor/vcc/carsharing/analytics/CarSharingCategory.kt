/*
 * Analytics event categories, each carrying its string label.
 */
package se.evtanor.vcc.carsharing.analytics

enum class CarSharingCategory(val value: String) {
    DISPLAY("ux|display"),
    INTERACTION("ux|interaction"),
    ERROR("error"),
}
