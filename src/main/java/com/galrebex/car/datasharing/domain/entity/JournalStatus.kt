package com.galrebex.car.datasharing.domain.entity

/**
 * Values emitted per VIN by the journal's observeStatus stream.
 */
enum class JournalStatus {

    NONE,

    UNAUTHORIZED,

    DISABLED,

    ENABLED,

    // Some error has occurred
    ERROR
}
