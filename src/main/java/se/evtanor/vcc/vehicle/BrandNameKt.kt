package se.evtanor.vcc.vehicle

import app.device.VehicleAttributes2

/**
 * The name the home and detail screens show for the car (their vehicleModelName /
 * vehicleDisplayName): the printable model name, or null when the attributes carry none.
 */
fun VehicleAttributes2.formatBrandName(): String? = modelPrintableName?.takeIf { it.isNotBlank() }
