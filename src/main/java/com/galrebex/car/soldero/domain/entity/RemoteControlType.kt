package com.galrebex.car.soldero.domain.entity

/**
 * Defines the types of different remote control within each type denotes a different invocation UI
 * should be displayed.
 */
enum class RemoteControlType {
    /**
     * Selects the classic invocation UI. Each type here denotes its own UI.
     */
    CLASSIC,

    // ICUP cars
    ICUP,

    // Vehicles that support remote linking flow
    ACCOUNT_LINKING,

    // No remote control use cases are linked to this car.
    NONE,
}
