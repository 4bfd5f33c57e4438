/*
 * Lists the states that car software updates move through, grouped into a download phase and an
 * installation phase, plus UNKNOWN.
 */
package com.galrebex.car.software.domain.ota.discovery

enum class CarSoftwareState {
    UNKNOWN,

    // Download
    DOWNLOAD_READY,
    DOWNLOAD_STARTED,
    DOWNLOAD_COMPLETED,
    DOWNLOAD_FAILED,

    // Installation
    INSTALLATION_INITIATED,
    INSTALLATION_STARTED,
    INSTALLATION_ABORTED,
    INSTALLATION_FAILED,
    INSTALLATION_COMPLETED,
    INSTALLATION_DEFERRED,
    INSTALLATION_FAILED_CRITICAL
}
