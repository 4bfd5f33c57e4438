package com.galrebex.servicebooking.domain.types.environment

/**
 * Two region values, declared as USA then EUROPE.
 */
enum class CustomerApiRegion {
    USA,
    EUROPE,
}
