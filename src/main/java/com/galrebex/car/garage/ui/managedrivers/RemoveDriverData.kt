/*
 * Pairs the id of a driver to remove with that driver's name.
 */
package com.galrebex.car.garage.ui.managedrivers

data class RemoveDriverData(val driverId: String, val driverName: String)
