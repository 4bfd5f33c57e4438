/*
 * Five named installation requirements: connectivity, battery, charging, engine and lock status.
 */
package com.galrebex.car.software.domain.ota.installation.requirements

enum class InstallationRequirements {
    INTERNET_CONNECTION,
    BATTERY_LEVEL,
    CHARGING_STATUS,
    ENGINE_STATUS,
    LOCK_STATUS,
}
