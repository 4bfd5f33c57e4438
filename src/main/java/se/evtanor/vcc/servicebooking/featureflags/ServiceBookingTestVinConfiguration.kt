/*
 * Serializable payload of the test-VIN flag, read from key testVINs.
 */
package se.evtanor.vcc.servicebooking.featureflags

import kotlinx.serialization.Serializable

@Serializable
data class ServiceBookingTestVinConfiguration(val testVINs: List<String>)
