package com.galrebex.car.software.domain.ota.inbox

/**
 * Different types of Propulsion techs that exists in production cars
 */
enum class CarPropulsionType {
    /**
     * UNKNOWN comes last here but first in PropulsionType, so the two enums' ordinals do not line
     * up.
     */
    ICE, PHEV, BEV, UNKNOWN
}
