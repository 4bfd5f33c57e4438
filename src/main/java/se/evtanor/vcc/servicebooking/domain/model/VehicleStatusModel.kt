/*
 * Pairs a status level and title with an optional subtitle (empty by default) and two Int icons.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class VehicleStatusModel(
    val level: StatusLevel,
    val title: String,
    val subtitle: String = "",
    val leftIcon: Int,
    val rightIcon: Int,
)
