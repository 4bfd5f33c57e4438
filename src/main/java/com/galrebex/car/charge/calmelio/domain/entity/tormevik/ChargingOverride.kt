package com.galrebex.car.charge.calmelio.domain.entity.tormevik

public enum class ChargingOverride(public val value: String) {
    NOT_APPLICABLE("NOT_APPLICABLE"),

    OVERRIDDEN("OVERRIDDEN"),

    NOT_OVERRIDDEN("NOT_OVERRIDDEN"),

    /**
     * Unknown override status.
     */
    UNKNOWN("UNKNOWN__"),
    ;

    public companion object {
        /**
         * Returns [ChargingOverride] for the given [value].
         *
         * Returns [UNKNOWN] if no match is found.
         */
        public fun fromValue(value: String): ChargingOverride {
            // Matches on value, not name, so "UNKNOWN__" returns UNKNOWN; the first equal entry in
            // declaration order wins.
            for (chargingOverride in values()) {
                if (chargingOverride.value == value) {
                    return chargingOverride
                }
            }
            return UNKNOWN
        }
    }
}
