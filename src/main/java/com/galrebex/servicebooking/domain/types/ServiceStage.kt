package com.galrebex.servicebooking.domain.types

/**
 * Four values whose ordinals run from None at 0 to ReadyForDelivery at 3.
 */
enum class ServiceStage {
    None,
    VehicleAtRetailer,
    InProgress,
    ReadyForDelivery
}
