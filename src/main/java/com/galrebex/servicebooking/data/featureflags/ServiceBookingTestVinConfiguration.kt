/*
 * Serializable holder of a list of test VIN strings, keyed by its property name.
 */
package com.galrebex.servicebooking.data.featureflags

import kotlinx.serialization.Serializable

@Serializable
internal data class ServiceBookingTestVinConfiguration(
    val testVINs: List<String>
)
