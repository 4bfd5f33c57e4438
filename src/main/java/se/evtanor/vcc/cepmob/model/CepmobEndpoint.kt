/*
 * Value type pairing a host and port with the services offered there.
 */
package se.evtanor.vcc.cepmob.model

import androidx.annotation.Keep

@Keep
data class CepmobEndpoint(
    val host: String,
    val port: Int,
    val services: List<CepmobService>
)
