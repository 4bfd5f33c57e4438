/*
 * Serializable data class holding a single url string.
 */
package com.galrebex.servicebooking.data.featureflags

import kotlinx.serialization.Serializable

@Serializable
internal data class Configuration(val url: String)
