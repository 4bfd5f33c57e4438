/*
 * Value type for a named feature, its URI, and its enabled and visible flags.
 */
package se.evtanor.vcc.cepmob.model

import androidx.annotation.Keep

@Keep
data class CepmobFeature(
    val name: String,
    val description: String,
    val uri: String,
    val enabled: Boolean,
    val visible: Boolean
)
