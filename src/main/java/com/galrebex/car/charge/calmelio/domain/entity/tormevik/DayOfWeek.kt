package com.galrebex.car.charge.calmelio.domain.entity.tormevik

/**
 * This is a separate type from java.time.DayOfWeek and adds UNKNOWN.
 */
public enum class DayOfWeek(public val day: String) {
    /** Represents Monday. */
    MONDAY("MONDAY"),

    /** Represents Tuesday. */
    TUESDAY("TUESDAY"),

    /** Represents Wednesday. */
    WEDNESDAY("WEDNESDAY"),

    /** Represents Thursday. */
    THURSDAY("THURSDAY"),

    /** Represents Friday. */
    FRIDAY("FRIDAY"),

    /** Represents Saturday. */
    SATURDAY("SATURDAY"),

    /** Represents Sunday. */
    SUNDAY("SUNDAY"),

    /** Represents an unknown day. */
    UNKNOWN("UNKNOWN__"),
    ;

    public companion object {
        /**
         * Returns [DayOfWeek] for the given [value].
         *
         * Returns [UNKNOWN] if no match is found.
         */
        public fun fromValue(value: String): DayOfWeek {
            // Only exact uppercase English names match; "monday" or "Mon" fall back to UNKNOWN, as
            // does "UNKNOWN__".
            for (chargingOverride in values()) {
                if (chargingOverride.day == value) {
                    return chargingOverride
                }
            }
            return UNKNOWN
        }
    }
}
