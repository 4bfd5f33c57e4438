package com.galrebex.car.charge.calmelio.domain.entity.tormevik

/**
 * The type of aggregation for price schedule.
 */
public enum class AggregationType(public val type: String) {
    /**
     * Average.
     *
     * When the price type is average. Will be sent as "AVERAGE".
     */
    AVERAGE("AVERAGE"),

    /**
     * Total.
     *
     * When the price type is total. Will be sent as "TOTAL".
     */
    TOTAL("TOTAL"),

    /**
     * Unknown.
     *
     * If the type of aggregation is not known. Will be sent as
     * "UNKNOWN__".
     */
    UNKNOWN("UNKNOWN__"),
    ;

    public companion object {
        /**
         * Returns [AggregationType] for the given [type].
         *
         * Returns [UNKNOWN] if no match is found.
         */
        public fun fromType(type: String): AggregationType {
            // Compares against the sent string, not the enum name: "UNKNOWN__" returns UNKNOWN,
            // and "UNKNOWN" matches nothing but still ends at UNKNOWN.
            for (aggregationType in values()) {
                if (type == aggregationType.type) {
                    return aggregationType
                }
            }
            // Reached on no match, including an empty string.
            return UNKNOWN
        }
    }
}
