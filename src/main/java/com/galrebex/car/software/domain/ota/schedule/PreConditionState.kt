/*
 * Result of the pre-install checks: Valid, or the reason installation is blocked.
 */
package com.galrebex.car.software.domain.ota.schedule

enum class PreConditionState {
    Valid,
    CarInUse,
    CarOffline,
    NoInternet,
}
