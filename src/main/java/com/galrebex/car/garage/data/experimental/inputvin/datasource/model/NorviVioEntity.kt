/*
 * Serializable record that pairs a VIN string with its description text.
 */
package com.galrebex.car.garage.data.experimental.inputvin.datasource.model

import kotlinx.serialization.Serializable

@Serializable
data class NorviVioEntity(val vin: String, val description: String)
