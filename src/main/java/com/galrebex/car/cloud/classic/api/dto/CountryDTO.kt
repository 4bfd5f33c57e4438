/*
 * Serializable country reference that carries only its iso2 code.
 */
package com.galrebex.car.cloud.classic.api.dto

import kotlinx.serialization.Serializable

@Serializable data class CountryDTO(val iso2: String)
