package com.galrebex.car.journal.domain.usecase.entity

/**
 * Only ENABLED means the journal is both authorized and switched on.
 */
enum class JournalStatus {
    /** Initial state, there is no information about users preferences. */
    NONE,

    /** Driving Journal is not authorized to use. */
    UNAUTHORIZED,

    /** Driving Journal is authorized to use, but is switched off. */
    DISABLED,

    /** Driving Journal is authorized to use and is switched on. */
    ENABLED,

    /** System in unknown state. */
    ERROR,
}
