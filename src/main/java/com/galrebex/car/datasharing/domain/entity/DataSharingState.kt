/*
 * Holds whether data sharing is on, whether the car is in sync and whether settings are read-only.
 */
package com.galrebex.car.datasharing.domain.entity

data class DataSharingState(
    val isEnabled: Boolean = true,
    val carInSync: Boolean = true,
    val readOnly: Boolean = false,
) {

    /**
     * Matches the defaults: in sync and not read-only.
     */
    constructor(isEnabled: Boolean) : this(isEnabled, true, false)

    @Suppress("unused")
    enum class State {
        ON_IN_SYNC,
        ON_IN_SYNC_READONLY,
        ON_SYNCING,
        ON_SYNCING_READONLY,

        OFF_IN_SYNC,
        OFF_IN_SYNC_READONLY,
        OFF_SYNCING,
        OFF_SYNCING_READONLY,
    }
}
