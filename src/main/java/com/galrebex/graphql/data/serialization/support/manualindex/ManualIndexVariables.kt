/*
 * Serializable Variables subtype carrying a vin string and a list of accepted languages, both with
 * no defaults.
 */
package com.galrebex.graphql.data.serialization.support.manualindex

import com.galrebex.graphql.data.serialization.Variables
import kotlinx.serialization.Serializable

@Serializable
internal data class ManualIndexVariables(
    val vin: String,
    val acceptedLanguages: List<String>,
): Variables()
