/*
 * Enumerates the propulsion categories that car information is sorted into.
 */
package com.galrebex.car.software.domain.ota.remoteinstall

enum class PropulsionType {
    /**
     * determinePropulsionType returns UNKNOWN only when the car information is null.
     */
    UNKNOWN, ICE, PHEV, BEV
}
