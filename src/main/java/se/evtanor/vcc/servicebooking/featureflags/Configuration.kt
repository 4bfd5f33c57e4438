package se.evtanor.vcc.servicebooking.featureflags

import kotlinx.serialization.Serializable

/**
 * Feature flag configuration holding a url.
 */
@Serializable
data class Configuration(val url: String)
