package com.galrebex.lantetra.ui.entervin.domain

/**
 * Thrown when the vehicle identification number (VIN) provided by the user represents a vehicle
 * that is already paired.
 */
object VehicleAlreadyPaired : Throwable()
