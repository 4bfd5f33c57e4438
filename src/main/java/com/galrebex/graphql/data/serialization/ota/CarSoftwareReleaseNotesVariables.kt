/*
 * Serializable query variables: the car's VIN and a list of accepted languages for the release
 * notes.
 */
package com.galrebex.graphql.data.serialization.ota

import com.galrebex.graphql.data.serialization.Variables
import kotlinx.serialization.Serializable

@Serializable
data class CarSoftwareReleaseNotesVariables(val vin: String, val acceptedLanguages: List<String>) :
    Variables()
