/*
 * Names the reasons a car can be reported as unavailable.
 */
package com.galrebex.car.availability.domain.entity

enum class UnavailableReason {
    Unknown,
    NoInternet,
    PowerSaving,
    CarInUse,
    OTAInstallationInProgress,
    ServiceMode,
    StolenVehicleTrackingInProgress
}
