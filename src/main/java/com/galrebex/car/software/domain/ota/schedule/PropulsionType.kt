/*
 * Drivetrain categories; propulsionType returns UNKNOWN when car details are null.
 */
package com.galrebex.car.software.domain.ota.schedule

enum class PropulsionType {
    UNKNOWN,
    ICE,
    PHEV,
    BEV,
}
