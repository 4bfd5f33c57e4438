/*
 * Categories for home menu entries, with NONE meaning no category.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

enum class HomeMenuCategory {
    DOORS,
    CLIMATE,
    BATTERY,
    CHARGE, // charging
    POSITION,
    AIR_CLEANING,
    NONE
}
