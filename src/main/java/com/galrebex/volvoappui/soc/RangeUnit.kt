package com.galrebex.volvoappui.soc

/**
 * Declaration order sets each entry's ordinal, so reordering changes ordinal-based values.
 */
enum class RangeUnit {
    /** Distance in miles. */
    Mile,

    /** Distance in kilometer. */
    Kilometer
}
