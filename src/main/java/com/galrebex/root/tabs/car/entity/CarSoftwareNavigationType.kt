/*
 * Enumerates the car software navigation choices, plus NONE.
 */
package com.galrebex.root.tabs.car.entity

enum class CarSoftwareNavigationType {
    SOFTWARE_DETAILS,
    SOFTWARE_RELEASE_NOTES,
    SOFTWARE_UPDATE_AVAILABLE,
    NONE,
}
