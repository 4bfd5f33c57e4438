/*
 * Holds the car details shown on screen; defaults mean still loading.
 */
package com.galrebex.car.garage.ui.codriverremovecar

data class CarData(
    val carName: String? = null,
    val hasInCarProfile: Boolean = false,
    val isDeviceManagement: Boolean = false,
    val loading: Boolean = true
)
