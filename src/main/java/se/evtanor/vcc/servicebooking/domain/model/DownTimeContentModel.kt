/*
 * Plain holder for the title and description of downtime content.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class DownTimeContentModel(
    val title: String,
    val description: String
)
