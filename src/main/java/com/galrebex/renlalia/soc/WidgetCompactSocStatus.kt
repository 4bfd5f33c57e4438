package com.galrebex.renlalia.soc

/**
 * Indicates the charging status to display in Compact SOC
 */
public enum class WidgetCompactSocStatus {
    /**
     * Declaration order fixes each value's ordinal, so reordering changes ordinal-based
     * comparisons.
     */
    Charging,
    NotCharging,
    Schedule,
    Transferring,
    Error,
    Fuel,
}
