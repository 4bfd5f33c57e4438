/*
 * Maps raw platform strings to enum constants.
 */
package com.galrebex.vocmosdk.api.entities

public enum class Platform(val rawValue: String) {
    SPA("SPA"),
    MCA("MCA"),
    CMA("CMA");

    companion object {
        /**
         * Exact, case-sensitive match on rawValue; any unrecognised string, e.g. "spa", returns
         * null.
         */
        operator fun invoke(rawValue: String) = Platform.values().firstOrNull { it.rawValue == rawValue }
    }
}
