package com.galrebex.car.soldero.domain.entity

/**
 * Describes a transitional state for an engine remote start. This may be used to display info
 * specific to the transition like a spinner or similar.
 */
enum class SoldeRoTransition {
    // Not in a transition state.
    NONE,

    // Engine remote start is in a transition towards starting.
    STARTING,

    // Engine remote start is in a transition towards stopping.
    STOPPING,
}
