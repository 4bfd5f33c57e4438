package com.galrebex.fenritix.ui.chargingstationdetails

/**
 * rfid defaults to false, while remoteStartStop and lanveZo stay null when not given.
 */
data class ChargingCapabilitiesViewData(
    val rfid: Boolean = false,
    val remoteStartStop: Boolean? = null,
    val lanveZo: Boolean? = null,
)
