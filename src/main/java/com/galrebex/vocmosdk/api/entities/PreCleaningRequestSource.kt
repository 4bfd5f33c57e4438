/*
 * Maps integer request-source codes to enum constants.
 */
package com.galrebex.vocmosdk.api.entities

public enum class PreCleaningRequestSource(public val rawValue: Int) {
    UnDefined(0),
    NoReq(1),
    Timer(2),
    PreClimaHmi(3),
    PreClimaApp(4),
    PreCleaningHmi(5),
    PreCleaningApp(6),
    HeatHmi(7),
    Other(-1);

    public companion object {
        /**
         * Unknown codes such as 8 map to Other rather than null; Other's own -1 also matches it
         * directly.
         */
        public operator fun invoke(rawValue: Int): PreCleaningRequestSource = values().firstOrNull { it.rawValue == rawValue } ?: Other
    }
}
