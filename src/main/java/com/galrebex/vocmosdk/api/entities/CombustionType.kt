package com.galrebex.vocmosdk.api.entities

/**
 * Lookup is case-sensitive, so "petrol" does not match PETROL and yields null.
 */
enum class CombustionType(val rawValue: String) {
    NONE("NONE"), PETROL("PETROL"), DIESEL("DIESEL");

    companion object {
        // Returns null when no constant has the given raw value.
        operator fun invoke(rawValue: String?): CombustionType? = values().firstOrNull { it.rawValue == rawValue }
    }
}
