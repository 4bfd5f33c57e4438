/*
 * Car status values; IsCarOfflineUseCaseImpl maps each one to offline or online.
 */
package com.galrebex.domain.home.model

enum class CarState {
    Offline,
    OTA,
    Idle,
    InUse,
    DataSharingDisable,
    PowerSaving,
    ServiceMode,
    StolenVehicleTrackingInProgress
}
