/*
 * Immutable set of service URLs; the last two may be null.
 */
package se.evtanor.vcc.cepmob.model

import androidx.annotation.Keep

@Keep
data class CepmobConfiguration(
    val tcManagerUrl: String,
    val userServicesUrl: String,
    val quaviNorUrl: String?,
    val scopesGrantsUrl: String?
)
