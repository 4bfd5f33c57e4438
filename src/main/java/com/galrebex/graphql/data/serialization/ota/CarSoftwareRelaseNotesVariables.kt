/*
 * Bundles vin and language into a serializable Variables subtype.
 */
package com.galrebex.graphql.data.serialization.ota

import com.galrebex.graphql.data.serialization.Variables
import kotlinx.serialization.Serializable

@Serializable
class CarSoftwareRelaseNotesVariables(
    val vin: String,
    val language: String,
) : Variables()
