/*
 * Six fixed constants; ordinals follow declaration order, with TEXT at zero.
 */
package se.evtanor.vcc.ui.fragments.hometab.detail

enum class MenuType {
    TEXT,
    PERCENTAGE,
    TEMPERATURE,
    DISTANCE,
    VOLUME,
    FUEL
}
