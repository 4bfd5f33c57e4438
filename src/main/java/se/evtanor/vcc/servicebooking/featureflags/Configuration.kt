package se.evtanor.vcc.servicebooking.featureflags

import kotlinx.serialization.Serializable

/**
 * Feature flag configuration holding a url.
 */
@Serializable
internal data class Configuration(val url: String)
