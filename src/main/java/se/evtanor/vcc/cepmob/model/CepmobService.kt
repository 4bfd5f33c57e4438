/*
 * Value type naming a service by description and URI, as listed in an endpoint.
 */
package se.evtanor.vcc.cepmob.model

import androidx.annotation.Keep

@Keep
data class CepmobService(
    val name: String,
    val description: String,
    val uri: String
)
