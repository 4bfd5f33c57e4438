/*
 * Only probablyNext must be given; formattedLabel defaults to null and toMileage to 0.
 */
package se.evtanor.vcc.servicebooking.api.models

data class ServiceProgram(
        val formattedLabel: String? = null,
        val probablyNext: Boolean,
        val toMileage: Int = 0,
)
