/*
 * Records whether removing the named driver ended in an error.
 */
package com.galrebex.car.garage.ui.managedrivers

data class RemoveDriverFeedback(val isError: Boolean, val driverName: String)
