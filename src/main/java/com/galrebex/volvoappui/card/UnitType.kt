package com.galrebex.volvoappui.card

/**
 * Which side of the value a card's unit is placed on.
 */
enum class UnitType {
    /**
     * Unit displayed to the right.
     */
    UnitRight,

    /**
     * Unit displayed on the left.
     */
    UnitLeft,
}
