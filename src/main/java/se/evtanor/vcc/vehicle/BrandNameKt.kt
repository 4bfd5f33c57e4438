package se.evtanor.vcc.vehicle

import app.device.VehicleAttributes

/**
 * The name the home and detail screens show for the car (their vehicleModelName /
 * vehicleDisplayName): the printable model name, or null when the attributes carry none.
 */
fun VehicleAttributes.formatBrandName(): String? = modelPrintableName?.takeIf { it.isNotBlank() }
